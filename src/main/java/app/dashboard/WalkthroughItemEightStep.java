/*
 * Walkthrough step that toggles the wk_item_8 view found inside the given view: show makes it
 * VISIBLE and hide sets it GONE.
 */
package app.dashboard;

import android.view.View;

import com.pelbezo.R;

import app.walkthrough.WalkthroughStep;

public final class WalkthroughItemEightStep implements WalkthroughStep {
   public final View view;

   public WalkthroughItemEightStep(View view) {
      this.view = view;
   }

   @Override
   public final void show() {
      // GONE, not INVISIBLE, so the hidden item takes no layout space.
      View item8 = view.findViewById(R.id.wk_item_8);
      item8.setVisibility(View.VISIBLE);
   }

   @Override
   public final void hide() {
      // Hide looks the view up again, so it works even if show was never called.
      View item8 = view.findViewById(R.id.wk_item_8);
      item8.setVisibility(View.GONE);
   }
}
