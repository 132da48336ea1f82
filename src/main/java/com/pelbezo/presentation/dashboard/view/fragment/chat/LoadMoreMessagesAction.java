/*
 * Paging callback that asks the view model for a larger batch of messages while the list position
 * is still ahead of the pending count.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat;

import app.chat.ui.FetchUserMessagesAction;

import com.pelbezo.presentation.base.BaseVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadMoreMessagesAction extends Lambda implements Function0 {
   public final ConversationActivity activity;

   public LoadMoreMessagesAction(ConversationActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ConversationActivity activity = this.activity;
      // Fetches only while listPosition exceeds pendingCount. For example, position 30 with count
      // 24 requests 36, while position 24 with count 24 does nothing.
      if (activity.getViewModel().listPosition > activity.getViewModel().pendingCount) {
         ConversationViewModel model = activity.getViewModel();
         // Each fetch asks for 12 more than the current pending count.
         int nextCount = activity.getViewModel().pendingCount + 12;
         BaseVM.launch(model, new FetchUserMessagesAction(model, nextCount));
      }
      return Unit.INSTANCE;
   }
}
