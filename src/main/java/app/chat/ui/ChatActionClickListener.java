package app.chat.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.databinding.ProfileBinding;
import kotlin.jvm.internal.Intrinsics;
import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;
import com.pelbezo.presentation.profile.view.UserProfileAct;
import com.pelbezo.presentation.profile.vm.ProfileVM;

import kotlin.Pair;

import java.io.File;

/**
 * One listener serves two screens. actionType 0 expects a ChatActivity target, and any other value
 * only closes the dialog (the voice screen's discard sheet).
 */
public final class ChatActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    public final Pair dialogHolder;

    public ChatActionClickListener(Object obj, Pair pair2, int i) {
        this.actionType = i;
        this.target = obj;
        this.dialogHolder = pair2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionType;
        Pair pair2 = this.dialogHolder;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChatActivity chatActivity = (ChatActivity) obj;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                Intrinsics.checkNotNullParameter(pair2, "$this_apply");
                Bundle bundle = new Bundle();
                bundle.putBoolean("show_subscription_popup", true);
                // Opens the profile screen with the subscription popup flag set, then closes the
                // dialog held in dialogHolder.first.
                chatActivity.startActivityOfTxt(UserProfileAct.class, bundle, null, true);
                ((Dialog) pair2.getFirst()).dismiss();
                break;
            default:
                // The voice screen's discard sheet: nothing in MyVoiceFrag wires this listener (it
                // builds its own delete sheet), so only the dialog is closed.
                Intrinsics.checkNotNullParameter(pair2, "$this_apply");
                ((Dialog) pair2.getFirst()).dismiss();
                break;
        }
    }
}
