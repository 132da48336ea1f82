/*
 * Walkthrough step: show displays the cl_swipe_left hint, rotates the toolbar card toward the left
 * through DashboardAct.animateCardRotation and holds the swipe button pressed. Hide sets the hint
 * GONE and releases the button.
 */
package app.dashboard;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.DashboardAct;

import swipeevents.SwipeDirection;
import app.walkthrough.WalkthroughStep;

public final class WalkthroughSwipeLeftStep implements WalkthroughStep {
   public final View view;
   public final DashboardAct activity;

   public WalkthroughSwipeLeftStep(View view, DashboardAct activity) {
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void show() {
      View swipeLeft = this.view.findViewById(R.id.cl_swipe_left);
      swipeLeft.setVisibility(View.VISIBLE);
      DashboardAct activity = this.activity;
      CardView card = activity.getBinding().toolbarBinding.cardView;
      // With no card, the hint still appears, but neither the rotation nor the pressed state is
      // applied; hide releases the button either way.
      if (card != null) {
         DashboardAct.animateCardRotation(activity, card, SwipeDirection.Left);
         activity.getBinding().toolbarBinding.swipe.setPressed(true);
      }

   }

   @Override
   public final void hide() {
      View swipeLeft = this.view.findViewById(R.id.cl_swipe_left);
      swipeLeft.setVisibility(View.GONE);
      activity.getBinding().toolbarBinding.swipe.setPressed(false);
   }
}
