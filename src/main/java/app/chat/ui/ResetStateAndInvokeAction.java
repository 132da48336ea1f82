package app.chat.ui;

import cu.Unit;
import l1.MutableState;
import pu.Function0;
import app.util3.Lambda;

/**
 * Clears the flag before running the callback, so the callback sees false. If the callback throws,
 * the flag stays false.
 */
public final class ResetStateAndInvokeAction extends Lambda implements Function0 {
   public final Function0<Unit> callback;
   public final MutableState<Boolean> state;

   public ResetStateAndInvokeAction(Function0<Unit> callback, MutableState<Boolean> state) {
      super(0);
      this.callback = callback;
      this.state = state;
   }

   @Override
   public Object invoke() {
      a1.e_2 cachedValue = ConversationScreenKt.cachedValue;
      this.state.setValue(Boolean.FALSE);
      this.callback.invoke();
      return Unit.INSTANCE;
   }
}
