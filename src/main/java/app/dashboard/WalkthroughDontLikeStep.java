/*
 * Walkthrough step: show makes the cl_dont_like view inside the given view visible and holds the
 * toolbar swipe button pressed. Hide sets that view GONE and releases the button.
 */
package app.dashboard;

import android.view.View;

import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.DashboardAct;

import app.walkthrough.WalkthroughStep;

public final class WalkthroughDontLikeStep implements WalkthroughStep {
   public final View view;
   public final DashboardAct activity;

   public WalkthroughDontLikeStep(View view, DashboardAct activity) {
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void show() {
      View dontLike = this.view.findViewById(R.id.cl_dont_like);
      dontLike.setVisibility(View.VISIBLE);
      activity.getBinding().toolbarBinding.swipe.setPressed(true);
   }

   @Override
   public final void hide() {
      View dontLike = this.view.findViewById(R.id.cl_dont_like);
      dontLike.setVisibility(View.GONE);
      activity.getBinding().toolbarBinding.swipe.setPressed(false);
   }
}
