package app.chat.ui;

import cu.Unit;
import l1.MutableState;
import pu.Function0;
import app.util3.Lambda;

/**
 * Flips the boolean in place. A null stored value throws when unboxed.
 */
public final class ToggleBooleanStateAction extends Lambda implements Function0 {
   public final MutableState<Boolean> state;

   public ToggleBooleanStateAction(MutableState<Boolean> state) {
      super(0);
      this.state = state;
   }

   @Override
   public Object invoke() {
      a1.e_2 cachedValue = ConversationScreenKt.cachedValue;
      this.state.setValue(!this.state.getValue().booleanValue());
      return Unit.INSTANCE;
   }
}
