/*
 * An empty composable body held as a single shared instance and wrapped as lambda4 in
 * ComposableSingletons; whatever flags arrive, it draws nothing itself.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaD extends Lambda implements Function2 {
   public static final ComposableLambdaD INSTANCE = new ComposableLambdaD();

   public ComposableLambdaD() {
      super(2);
   }

   /**
    * skipToGroupEnd() is called only when changed & 11 is 2 and composer.getSkipping() holds; no other work is done.
    */
   public final void invoke(Composer composer, int changed) {
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // This is the generic Function2 entry: it casts the composer, unboxes the Number flags and
      // returns Unit.
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
