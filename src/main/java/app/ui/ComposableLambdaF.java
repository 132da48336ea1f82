/*
 * A single-instance composable body with no output, wrapped as lambda6 in ComposableSingletons;
 * its work is limited to possibly skipping the current group.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaF extends Lambda implements Function2 {
   public static final ComposableLambdaF INSTANCE = new ComposableLambdaF();

   public ComposableLambdaF() {
      super(2);
   }

   /**
    * Example: changed 2 gives 2 & 11 = 2, so skipToGroupEnd() runs if composer.getSkipping() holds; changed 8 does
    * nothing.
    */
   public final void invoke(Composer composer, int changed) {
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // It bridges the untyped Function2 call to the typed overload: it casts, unboxes the flags
      // and returns Unit.
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
