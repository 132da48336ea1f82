/*
 * Function1 that writes the Boolean it receives into a MutableState.
 */
package app.chat.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetBooleanStateAction extends Lambda implements Function1 {
   public final MutableState<Boolean> state;

   public SetBooleanStateAction(MutableState<Boolean> state) {
      super(1);
      this.state = state;
   }

   @Override
   public Object invoke(Object value) {
      // The argument is unboxed here, so a null value throws before the state is touched.
      this.invoke(((Boolean) value).booleanValue());
      return Unit.INSTANCE;
   }

   public final void invoke(boolean value) {
      this.state.setValue(value);
   }
}
