package app.chat.ui;

import android.content.Context;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationActivity;

public final class ConversationContextListener implements g.b_2 {
    public final HiltComponentActivity owner;

    public ConversationContextListener(HiltComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Context context) {
        HiltComponentActivity owner = this.owner;
        // The flag is set before the callback, so a second context event never runs it again.
        // owner must be a ConversationActivity, and c() must return a ConversationCallback.
        if (!owner.injected) {
            owner.injected = true;
            ((ConversationCallback) owner.c()).onConversationReady((ConversationActivity) owner);
        }
    }
}
