/*
 * Walkthrough step that reuses the wk_item_8 view for the liked message. Show makes it visible and
 * sets its tv_wk_eight text to the tv_walkthrough_liked string; hide sets it GONE and clears the
 * text.
 */
package app.dashboard;

import android.view.View;
import android.widget.TextView;

import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.DashboardAct;

import app.walkthrough.WalkthroughStep;

public final class WalkthroughLikedStep implements WalkthroughStep {
   public final View view;
   public final DashboardAct activity;

   public WalkthroughLikedStep(View view, DashboardAct activity) {
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void show() {
      View nine = this.view;
      View itemEight = nine.findViewById(R.id.wk_item_8);
      itemEight.setVisibility(View.VISIBLE);
      TextView textEight = (TextView)nine.findViewById(R.id.tv_wk_eight);
      textEight.setText(activity.getString(R.string.tv_walkthrough_liked));
   }

   @Override
   public final void hide() {
      View nine = this.view;
      View itemEight = nine.findViewById(R.id.wk_item_8);
      itemEight.setVisibility(View.GONE);
      TextView textEight = (TextView)nine.findViewById(R.id.tv_wk_eight);
      // Clearing the text stops the liked message from reappearing when another step, such as
      // WalkthroughItemEightStep, makes wk_item_8 visible again.
      textEight.setText("");
   }
}
