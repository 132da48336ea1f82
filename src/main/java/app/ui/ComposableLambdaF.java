package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaF extends Lambda implements Function2 {
   public static final ComposableLambdaF INSTANCE = new ComposableLambdaF();

   public ComposableLambdaF() {
      super(2);
   }

   /**
    * Example: changed 2 gives 2 & 11 = 2, so x() runs if composer.t() holds; changed 8 does
    * nothing.
    */
   public final void invoke(l1.j_2 composer, int changed) {
      if ((changed & 11) == 2 && composer.t()) {
         composer.x();
      }

   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((l1.j_2)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
