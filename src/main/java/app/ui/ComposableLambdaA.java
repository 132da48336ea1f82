package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaA extends Lambda implements Function2 {
   public static final ComposableLambdaA INSTANCE = new ComposableLambdaA();

   public ComposableLambdaA() {
      super(2);
   }

   /**
    * Only when changed & 11 equals 2 and composer.getSkipping() is true is skipToGroupEnd() called; otherwise nothing is
    * done. Example: 2 & 11 = 2 matches, 10 & 11 = 10 does not.
    */
   public final void invoke(Composer composer, int changed) {
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
