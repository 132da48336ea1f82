/*
 * Click handler that dismisses a dialog and opens the user profile screen for a result.
 */
package app.chat.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationActivity;
import com.pelbezo.presentation.profile.view.UserProfileAct;

import kotlin.Pair;

public final class DialogProfileClickListener implements View.OnClickListener {
    /**
     * Only the first element of the pair is used, and it must be a Dialog.
     */
    public final Pair dialog;
    public final ConversationActivity activity;

    public DialogProfileClickListener(Pair dialog, ConversationActivity activity) {
        super();
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View p0) {
        ((Dialog) dialog.getFirst()).dismiss();
        Intent intent = new Intent(activity, UserProfileAct.class);
        Pair[] extras = new Pair[1];
        // Profile screen gets the extra "subscription_request" set to true.
        extras[0] = new Pair<>("subscription_request", Boolean.TRUE);
        intent.putExtras(BundleKt.bundleOf(extras));
        // The result comes back to the activity's onActivityResult under request code 8721.
        activity.startActivityForResult(intent, 8721);
    }
}
