/*
 * A zero-argument action for closing a panel: it asks the swipe state's confirmStateChange whether
 * moving to Closed is allowed and, if so, passes a new ClosePanelTask with the captured scope to
 * ix.g_2.c. It returns true whether or not closing was allowed.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopeLaunchAction extends Lambda implements Function0 {
   public final PanelState state;
   public final ix.g0_2 scope;

   public ScopeLaunchAction(PanelState state, ix.g0_2 scope) {
      super(0);
      this.state = state;
      this.scope = scope;
   }

   public final boolean closeIfAllowed() {
      PanelState state = this.state;
      if (state.swipeState.confirmStateChange.invoke(PanelValue.Closed).booleanValue()) {
         ClosePanelTask task = new ClosePanelTask(state, null);
         ix.g_2.c(this.scope, null, 0, task, 3);
      }

      return true;
   }

   @Override
   public final Object invoke() {
      return this.closeIfAllowed();
   }
}
