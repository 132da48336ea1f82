/*
 * Callback that takes a boolean and launches a ClearRoomAction with it on the conversation view
 * model.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat;

import app.chat.ui.ClearRoomAction;

import com.pelbezo.presentation.base.BaseVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleBooleanAction extends Lambda implements Function1 {
   public final ConversationActivity activity;

   public ToggleBooleanAction(ConversationActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // Unboxing a null value throws before anything is launched.
      boolean it = (Boolean) value;
      ConversationViewModel model = this.activity.getViewModel();
      BaseVM.launch(model, new ClearRoomAction(model, it));
      return Unit.INSTANCE;
   }
}
