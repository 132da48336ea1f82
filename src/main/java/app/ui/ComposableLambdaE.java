/*
 * A content-free two-argument composable kept as one instance and wrapped as lambda5 by
 * ComposableSingletons; the only effect it can have is a skip request to the composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaE extends Lambda implements Function2 {
   public static final ComposableLambdaE INSTANCE = new ComposableLambdaE();

   public ComposableLambdaE() {
      super(2);
   }

   /**
    * With changed & 11 equal to 2 and composer.getSkipping() true, skipToGroupEnd() is called; otherwise the body does
    * nothing.
    */
   public final void invoke(Composer composer, int changed) {
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Any Number is accepted for the flags and narrowed to int; the result is always Unit.
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
