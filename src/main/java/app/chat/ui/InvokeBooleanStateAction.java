/*
 * Action that passes the current value of a Boolean state to a callback each time it runs.
 */
package app.chat.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvokeBooleanStateAction extends Lambda implements Function0 {
   public final Function1<Boolean, Unit> callback;
   public final MutableState<Boolean> state;

   public InvokeBooleanStateAction(MutableState state, Function1 callback) {
      super(0);
      this.callback = callback;
      this.state = state;
   }

   @Override
   public Object invoke() {
      // The value is read when the action runs, not when it is built, so the callback sees the
      // latest state; a null value fails on unboxing.
      Boolean value = this.state.getValue().booleanValue();
      this.callback.invoke(value);
      return Unit.INSTANCE;
   }
}
