/*
 * Callback told when a ConversationActivity is ready for use.
 */
package app.chat.ui;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationActivity;

public abstract interface ConversationCallback {
    
    public abstract void onConversationReady(ConversationActivity activity);
}
