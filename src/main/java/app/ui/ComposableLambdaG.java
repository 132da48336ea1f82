/*
 * A shared three-argument composable body, wrapped as lambda7, that hosts snackbars for a
 * SnackbarHostState. It folds into the changed flags whether the composer sees a new state, then
 * skips when nothing relevant changed, or otherwise calls SnackbarHost with only the state bits.
 */
package app.ui;

import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaG extends Lambda implements Function3 {
   public static final ComposableLambdaG INSTANCE = new ComposableLambdaG();

   public ComposableLambdaG() {
      super(3);
   }

   /**
    * Renders the state through MessageHost unless the skipToGroupEnd() path is taken.
    */
   public final void invoke(SnackbarHostState state, Composer composer, int changed) {
      byte stateChanged;
      // With bits 14 empty, 4 is ORed in for a changed state and 2 for an unchanged one.
      if ((changed & 14) == 0) {
         if (composer.changed(state)) {
            stateChanged = 4;
         } else {
            stateChanged = 2;
         }

         changed |= stateChanged;
      }

      // For example, an input of 16 plus an unchanged state gives 18, which allows a skip; a
      // changed state gives 20, which masks to 16, so SnackbarHost runs.
      if ((changed & 91) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         SnackbarHostKt.SnackbarHost(state, null, null, composer, changed & 14, 6);
      }

   }

   @Override
   public final Object invoke(Object state, Object composer, Object changed) {
      this.invoke((SnackbarHostState)state, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
