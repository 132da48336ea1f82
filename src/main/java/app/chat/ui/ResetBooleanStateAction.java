/*
 * Action that sets a Boolean state to false on every call, whatever its current value; repeated
 * calls leave it false.
 */
package app.chat.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetBooleanStateAction extends Lambda implements Function0 {
   public final MutableState<Boolean> state;

   public ResetBooleanStateAction(MutableState<Boolean> state) {
      super(0);
      this.state = state;
   }

   @Override
   public Object invoke() {
      this.state.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
