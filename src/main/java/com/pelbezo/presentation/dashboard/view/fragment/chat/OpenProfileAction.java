/*
 * Callback that opens a profile from the conversation. True opens the signed-in user's own
 * profile; false opens the other participant's profile and waits for a result.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat;

import android.content.Intent;

import com.pelbezo.presentation.dashboard.view.ProfileActivity;
import com.pelbezo.presentation.profile.view.UserProfileAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenProfileAction extends Lambda implements Function1 {
   public final ConversationActivity activity;

   public OpenProfileAction(ConversationActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // Unboxing throws if the value is null.
      boolean isMyProfile = (Boolean) value;
      ConversationActivity activity = this.activity;
      if (isMyProfile) {
         // getClass is called only to fail on a null reference; its result is discarded.
         activity.getClass();
         activity.startActivity(new Intent(activity, UserProfileAct.class));
      } else {
         // The extra carries the chat state's description value, the same value SendChatMessage
         // sends as receiver_id. The result comes back under request code 1002.
         String currentName = activity.getViewModel().chatState.description.getValue();
         Intent intent = new Intent(activity, ProfileActivity.class);
         intent.putExtra("com.yudiz.profile_from_chat", currentName);
         activity.startActivityForResult(intent, 1002);
      }
      return Unit.INSTANCE;
   }
}
