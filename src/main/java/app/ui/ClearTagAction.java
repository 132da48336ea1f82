/*
 * A one-argument function that writes the stored tag into the receiver under x2.v_2.d_4. Only when
 * the panel's swipe state currently equals Open does it also attach a ScopeLaunchAction under
 * x2.k_2.s, so that action can close the panel in the captured scope.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearTagAction extends Lambda implements Function1 {
   public final String tag;
   public final PanelState state;
   public final ix.g0_2 scope;

   public ClearTagAction(String tag, PanelState state, ix.g0_2 scope) {
      super(1);
      this.tag = tag;
      this.state = state;
      this.scope = scope;
   }

   public final void invoke(x2.c0_2 receiver) {
      receiver.c(x2.v_2.d_4, this.tag);
      PanelState state = this.state;
      if ((PanelValue)state.swipeState.currentValue() == PanelValue.Open) {
         ScopeLaunchAction block = new ScopeLaunchAction(state, this.scope);
         receiver.c(x2.k_2.s, new x2.a_2<>(null, block));
      }

   }

   @Override
   public final Object invoke(Object receiver) {
      // The untyped Function1 entry casts the receiver and always returns Unit.
      this.invoke((x2.c0_2)receiver);
      return Unit.INSTANCE;
   }
}
