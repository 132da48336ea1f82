package app.chat.ui;

import cu.Pair;
import cu.Unit;
import l1.MutableState;
import pu.Function1;
import app.util3.Intrinsics;
import app.util3.Lambda;

/**
 * Stores the text paired with TRUE. Each call replaces the whole pair; this action never sets
 * FALSE.
 */
public final class SetPairStateAction extends Lambda implements Function1 {
   public final MutableState<Pair<Boolean, String>> state;

   public SetPairStateAction(MutableState<Pair<Boolean, String>> state) {
      super(1);
      this.state = state;
   }

   @Override
   public Object invoke(Object text) {
      this.invoke((String) text);
      return Unit.INSTANCE;
   }

   public final void invoke(String text) {
      Intrinsics.checkNotNullParameter(text, "it");
      Pair<Boolean, String> pair = new Pair<>(Boolean.TRUE, text);
      a1.e_2 cachedValue = ConversationScreenKt.cachedValue;
      this.state.setValue(pair);
   }
}
