/*
 * Action that selects a chat message: it sets a selection flag to true and stores the given
 * message in a second state.
 */
package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
      // A null message throws before either state changes.
      Intrinsics.checkNotNullParameter(message, "it");
      // The flag is written before the message, and nothing here sets the flag back to false.
      this.selectedState.setValue(Boolean.TRUE);
      this.messageState.setValue(message);
   }
}
