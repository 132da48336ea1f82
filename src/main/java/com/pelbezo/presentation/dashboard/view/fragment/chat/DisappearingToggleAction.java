/*
 * Callback for the disappearing-message toggle. It maps the new ToggleState to a boolean and
 * launches a SetVanishMode task on the view model for the room captured at construction.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat;

import app.chat.ui.SetVanishMode;
import app.chat.ui.ToggleState;

import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.presentation.base.BaseVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisappearingToggleAction extends Lambda implements Function1 {
   public final ConversationActivity activity;
   public final GetChatRoom.Data chatRoom;

   public DisappearingToggleAction(ConversationActivity activity, GetChatRoom.Data chatRoom) {
      super(1);
      this.activity = activity;
      this.chatRoom = chatRoom;
   }

   @Override
   public final Object invoke(Object value) {
      ToggleState it = (ToggleState) value;
      Intrinsics.checkNotNullParameter(it, "it");
      ConversationViewModel model = this.activity.getViewModel();
      String roomId = this.chatRoom.getId();
      // The room id must be non-null; a null id throws here, before any task is launched.
      Intrinsics.checkNotNull(roomId);
      // Only ON enables the mode, and any other state sends false.
      boolean enabled = it == ToggleState.ON;
      BaseVM.launch(model, new SetVanishMode(model, roomId, enabled));
      return Unit.INSTANCE;
   }
}
