/*
 * Action that flips a Boolean state on each invocation; for example, true becomes false.
 */
package app.chat.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleBooleanStateAction extends Lambda implements Function0 {
   public final MutableState<Boolean> state;

   public ToggleBooleanStateAction(MutableState<Boolean> state) {
      super(0);
      this.state = state;
   }

   @Override
   public Object invoke() {
      // The value is read and then written; a null value throws on unboxing.
      this.state.setValue(!this.state.getValue().booleanValue());
      return Unit.INSTANCE;
   }
}
