package app.dashboard;

import android.view.View;

import com.pelbezo.R;

import app.walkthrough.WalkthroughStep;

/**
 * Walkthrough step that shows the verification hint of its overlay while the spotlight is on it.
 */
public final class WalkthroughVerificationStep implements WalkthroughStep {
   public final View view;

   public WalkthroughVerificationStep(View view) {
      this.view = view;
   }

   @Override
   public final void show() {
      view.findViewById(R.id.tv_wk_verification).setVisibility(View.VISIBLE);
   }

   @Override
   public final void hide() {
      view.findViewById(R.id.tv_wk_verification).setVisibility(View.GONE);
   }
}
