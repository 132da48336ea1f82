package app.chat.ui;

import cu.Unit;
import l1.MutableState;
import pu.Function1;
import app.util3.Lambda;

/**
 * Writes the given boolean into the state. The Object overload unboxes, so a null argument throws
 * NullPointerException.
 */
public final class SetBooleanStateAction extends Lambda implements Function1 {
   public final MutableState<Boolean> state;

   public SetBooleanStateAction(MutableState<Boolean> state) {
      super(1);
      this.state = state;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke(((Boolean) value).booleanValue());
      return Unit.INSTANCE;
   }

   public final void invoke(boolean value) {
      a1.e_2 cachedValue = ConversationScreenKt.cachedValue;
      this.state.setValue(value);
   }
}
