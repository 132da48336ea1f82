package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;

import cu.Unit;
import l1.MutableState;
import pu.Function1;
import app.util3.Intrinsics;
import app.util3.Lambda;

/**
 * Records that a message is selected, and which one. Selecting another message replaces the stored
 * one; the flag stays true.
 */
public final class SetMessageSelectedAction extends Lambda implements Function1 {
   public final MutableState<Boolean> selectedState;
   public final MutableState<ChatMessageModel.MessageData> messageState;

   public SetMessageSelectedAction(MutableState<Boolean> selectedState, MutableState<ChatMessageModel.MessageData> messageState) {
      super(1);
      this.selectedState = selectedState;
      this.messageState = messageState;
   }

   @Override
   public Object invoke(Object message) {
      this.invoke((ChatMessageModel.MessageData) message);
      return Unit.INSTANCE;
   }

   public final void invoke(ChatMessageModel.MessageData message) {
      Intrinsics.checkNotNullParameter(message, "it");
      a1.e_2 cachedValue = ConversationScreenKt.cachedValue;
      this.selectedState.setValue(Boolean.TRUE);
      this.messageState.setValue(message);
   }
}
