/*
 * Wraps a stored callback as a Function0 that runs it on each invocation and returns Unit.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackAction extends Lambda implements Function0 {
   public final Function0<Unit> callback;

   public InvokeCallbackAction(Function0<Unit> callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      this.callback.invoke();
      return Unit.INSTANCE;
   }
}
