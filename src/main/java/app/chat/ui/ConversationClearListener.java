/*
 * Handles a dialog button in ConversationActivity. It takes the description held in the view
 * model's chatState and, when one is present, logs a challenge event and launches
 * SendGameChallenge with that text on the view model.
 */
package app.chat.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationActivity;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel;

public final class ConversationClearListener implements DialogInterface.OnClickListener {
    public final ConversationActivity activity;

    public ConversationClearListener(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override  // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        ConversationActivity conversationActivity = this.activity;
        Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
        String value = conversationActivity.getViewModel().chatState.description.getValue();
        // A null description does nothing: no analytics event is logged and no job is launched.
        // The analytics call comes before the launch, so the event is logged even if the launched
        // work later fails.
        if (value != null) {
            conversationActivity.getGameAnalytics().logChallengeSent();
            ConversationViewModel cVM = conversationActivity.getViewModel();
            BaseVM.launch(cVM, new SendGameChallenge(cVM, value));
        }
    }
}
