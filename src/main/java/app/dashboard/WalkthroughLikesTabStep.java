package app.dashboard;

import android.view.View;
import android.widget.TextView;

import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.DashboardAct;

import app.walkthrough.WalkthroughStep;

/**
 * Walkthrough step of the likes tab: shows the shared item-eight hint with the likes tab text and holds
 * the tab pressed; hide undoes both.
 */
public final class WalkthroughLikesTabStep implements WalkthroughStep {
   public final View view;
   public final DashboardAct activity;

   public WalkthroughLikesTabStep(View view, DashboardAct activity) {
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void show() {
      view.findViewById(R.id.wk_item_8).setVisibility(View.VISIBLE);
      ((TextView) view.findViewById(R.id.tv_wk_eight)).setText(activity.getString(R.string.tv_walkthrough_likes_tab));
      activity.getBinding().bottomNav.findViewById(R.id.menu_likes).setPressed(true);
   }

   @Override
   public final void hide() {
      view.findViewById(R.id.wk_item_8).setVisibility(View.GONE);
      ((TextView) view.findViewById(R.id.tv_wk_eight)).setText("");
      activity.getBinding().bottomNav.findViewById(R.id.menu_likes).setPressed(false);
   }
}
