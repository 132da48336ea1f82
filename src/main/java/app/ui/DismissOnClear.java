/*
 * On each run, a receiver function stores a fresh x2.g_2 under x2.v_2.j, then a DismissAction for
 * the captured message under x2.k_2.s. The generic invoke casts and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissOnClear extends Lambda implements Function1 {
   public final DismissibleMessage message;

   public DismissOnClear(DismissibleMessage message) {
      super(1);
      this.message = message;
   }

   public final void invoke(x2.c0_2 receiver) {
      x2.b0_2 key = x2.v_2.j;
      x2.g_2 value = new x2.g_2();
      receiver.c(key, value);
      DismissAction block = new DismissAction(this.message);
      receiver.c(x2.k_2.s, new x2.a_2<>(null, block));
   }

   @Override
   public final Object invoke(Object receiver) {
      this.invoke((x2.c0_2)receiver);
      return Unit.INSTANCE;
   }
}
