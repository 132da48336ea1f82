/*
 * A zero-argument action that dismisses the wrapped message and always reports true;
 * DismissOnClear attaches it to its receiver, and invoke boxes the result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
   public final DismissibleMessage message;

   public DismissAction(DismissibleMessage message) {
      super(0);
      this.message = message;
   }

   public final boolean dismissMessage() {
      this.message.dismiss();
      return true;
   }

   @Override
   public final Object invoke() {
      return this.dismissMessage();
   }
}
