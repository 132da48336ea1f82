package app.chat.ui;

import android.content.Context;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationActivity;

public final class ConversationContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltComponentActivity owner;

    public ConversationContextListener(HiltComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltComponentActivity owner = this.owner;
        // The flag is set before the callback, so a second context event never runs it again.
        // owner must be a ConversationActivity, and generatedComponent() must return a ConversationCallback.
        if (!owner.injected) {
            owner.injected = true;
            ((ConversationCallback) owner.generatedComponent()).onConversationReady((ConversationActivity) owner);
        }
    }
}
