package app.chat.ui;

import cu.Unit;
import l1.MutableState;
import pu.Function0;
import app.util3.Lambda;

/**
 * Always sets the state to false, whatever it held before.
 */
public final class ResetBooleanStateAction extends Lambda implements Function0 {
   public final MutableState<Boolean> state;

   public ResetBooleanStateAction(MutableState<Boolean> state) {
      super(0);
      this.state = state;
   }

   @Override
   public Object invoke() {
      a1.e_2 cachedValue = ConversationScreenKt.cachedValue;
      this.state.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
