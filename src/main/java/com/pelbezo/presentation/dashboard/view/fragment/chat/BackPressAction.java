/*
 * No-argument callback that forwards to the conversation activity's onBackPressed, so a UI element
 * can trigger the same back behavior.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressAction extends Lambda implements Function0 {
   public final ConversationActivity activity;

   public BackPressAction(ConversationActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.activity.onBackPressed();
      return Unit.INSTANCE;
   }
}
