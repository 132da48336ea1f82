package app.chat.ui;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;
import com.pelbezo.presentation.profile.view.longprofilefrags.MyVoiceFrag;

import lang.Pair2;
import app.util3.Intrinsics;

/**
 * Both branches only dismiss the dialog. type 0 comes from the chat activity, and other values
 * from the voice fragment.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final int type;
    public final Pair2 dialogHolder;

    public DismissDialogListener(Pair2 pair2, int i) {
        this.type = i;
        this.dialogHolder = pair2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Pair2 pair2 = this.dialogHolder;
        switch (i) {
            case 0:
                int i2 = ChatActivity.UNSET_CODE;
                Intrinsics.checkNotNullParameter(pair2, "$this_apply");
                ((Dialog) pair2.first).dismiss();
                break;
            default:
                int i3 = MyVoiceFrag.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pair2, "$this_apply");
                ((Dialog) pair2.first).dismiss();
                break;
        }
    }
}
