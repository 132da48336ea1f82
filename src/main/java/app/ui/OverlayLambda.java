/*
 * A singleton composable body that ORs into the changed bits whether the message differs from the
 * last composition (4 if it does, 2 if not), then either skips the group or calls
 * MessageBar.render with the message and the bits changed & 14.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class OverlayLambda extends Lambda implements Function3 {
   public static final OverlayLambda INSTANCE = new OverlayLambda();

   public OverlayLambda() {
      super(3);
   }

   public final void invoke(DismissibleMessage message, Composer composer, int changed) {
      byte messageChanged;
      if ((changed & 14) == 0) {
         if (composer.changed(message)) {
            messageChanged = 4;
         } else {
            messageChanged = 2;
         }

         changed |= messageChanged;
      }

      // For example, an input of 16 with an unchanged message becomes 18 and can skip; a changed
      // message gives 20, which masks to 16, so it renders.
      if ((changed & 91) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         MessageBar.render(message, null, false, null, 0L, 0L, 0L, 0.0F, composer, changed & 14, 254);
      }

   }

   @Override
   public final Object invoke(Object message, Object composer, Object changed) {
      this.invoke((DismissibleMessage)message, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
