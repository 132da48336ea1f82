/*
 * Closes the Dialog stored as the first element of the held pair when a view is clicked.
 */
package app.chat.ui;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;
import com.pelbezo.presentation.profile.view.longprofilefrags.MyVoiceFrag;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
    public final int type;
    public final Pair dialogHolder;

    public DismissDialogListener(Pair pair2, int i) {
        this.type = i;
        this.dialogHolder = pair2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Pair pair2 = this.dialogHolder;
        // Case 0 and every other type value run the same dismiss, so the type chosen at
        // construction does not change what a click does.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(pair2, "$this_apply");
                ((Dialog) pair2.getFirst()).dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(pair2, "$this_apply");
                ((Dialog) pair2.getFirst()).dismiss();
                break;
        }
    }
}
