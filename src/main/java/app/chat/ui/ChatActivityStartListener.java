/*
 * Runs the activity's component-injection callback the first time its context becomes available.
 * The owner's injected flag stops a second call if the listener fires again.
 */
package app.chat.ui;

import android.content.Context;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ChatActivityStartListener implements OnContextAvailableListener {
   public final HiltChatActivity owner;

   /**
    * The activity is stored in a HiltChatActivity field, so ChatActivity must be a
    * HiltChatActivity.
    */
   public ChatActivityStartListener(ChatActivity activity) {
      this.owner = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      HiltChatActivity hiltActivity = this.owner;
      // Inject only once.
      if (!hiltActivity.injected) {
         // The flag is set before the callback runs, so any call made during onActivityReady sees
         // true and skips.
         hiltActivity.injected = true;
         ((ChatActivityCallback) hiltActivity.generatedComponent()).onActivityReady((ChatActivity) hiltActivity);
      }

   }
}
