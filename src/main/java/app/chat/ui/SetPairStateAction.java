/*
 * Action that stores the given text in a state as a pair whose first value is always TRUE; for
 * example, "hello" becomes (true, "hello").
 */
package app.chat.ui;

import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
      // A new Pair is built on each call and the Boolean is fixed, so only the text varies between
      // writes; a null text throws before this point.
      Pair<Boolean, String> pair = new Pair<>(Boolean.TRUE, text);
      this.state.setValue(pair);
   }
}
