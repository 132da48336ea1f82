/*
 * A shared three-argument composable body, wrapped as lambda3, that shows a SnackbarHost for the
 * given SnackbarHostState. The typed invoke first records in the changed bits whether the state
 * differs from the previous composition, then either skips the group or renders; the generic entry
 * casts and forwards.
 */
package app.ui;

import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaC extends Lambda implements Function3 {
   public static final ComposableLambdaC INSTANCE = new ComposableLambdaC();

   public ComposableLambdaC() {
      super(3);
   }

   /**
    * Renders the state through MessageHost unless the skipToGroupEnd() path is taken.
    */
   public final void invoke(SnackbarHostState state, Composer composer, int changed) {
      byte stateChanged;
      // When bits 14 say nothing about the state, the composer decides: 4 means changed, 2 means
      // unchanged.
      if ((changed & 14) == 0) {
         if (composer.changed(state)) {
            stateChanged = 4;
         } else {
            stateChanged = 2;
         }

         changed |= stateChanged;
      }

      // For example, an input of 16 with an unchanged state becomes 18 and may skip, while a
      // changed state gives 20, which masks to 16, so it renders.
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
