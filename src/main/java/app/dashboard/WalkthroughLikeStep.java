/*
 * Walkthrough step: show makes the cl_like view visible and holds the toolbar like button pressed.
 * Hide sets the view GONE and releases the button, so calling hide after show restores both.
 */
package app.dashboard;

import android.view.View;

import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.DashboardAct;

import app.walkthrough.WalkthroughStep;

public final class WalkthroughLikeStep implements WalkthroughStep {
   public final View view;
   public final DashboardAct activity;

   public WalkthroughLikeStep(View view, DashboardAct activity) {
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void show() {
      View like = this.view.findViewById(R.id.cl_like);
      like.setVisibility(View.VISIBLE);
      activity.getBinding().toolbarBinding.like.setPressed(true);
   }

   @Override
   public final void hide() {
      View like = this.view.findViewById(R.id.cl_like);
      like.setVisibility(View.GONE);
      activity.getBinding().toolbarBinding.like.setPressed(false);
   }
}
