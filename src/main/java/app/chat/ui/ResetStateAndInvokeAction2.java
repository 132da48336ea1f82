/*
 * Action that sets a Boolean state to false and then runs a callback, in that order.
 */
package app.chat.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAndInvokeAction2 extends Lambda implements Function0 {
   public final Function0<Unit> callback;
   public final MutableState<Boolean> state;

   public ResetStateAndInvokeAction2(Function0<Unit> callback, MutableState<Boolean> state) {
      super(0);
      this.callback = callback;
      this.state = state;
   }

   @Override
   public Object invoke() {
      // Because the state is cleared first, the callback reads false, and a callback that throws
      // still leaves the state false.
      this.state.setValue(Boolean.FALSE);
      this.callback.invoke();
      return Unit.INSTANCE;
   }
}
