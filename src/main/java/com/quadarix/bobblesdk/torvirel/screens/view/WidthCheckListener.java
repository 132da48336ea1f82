package com.quadarix.bobblesdk.torvirel.screens.view;

import android.view.View;
import android.view.ViewTreeObserver;

import com.quadarix.bobblesdk.core.utils.BLog;

// Once laid out, hides the carousel if it takes less than 60% of the screen width.
public final class WidthCheckListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProcessingView view;

    public WidthCheckListener(ProcessingView processingView) {
        this.view = processingView;
    }

    @Override
    public void onGlobalLayout() {
        // Any exception is logged, not thrown, so the layout pass continues.
        try {
            int width = this.view.getBinding().carousel.getWidth();
            // A width of 0 means the carousel has not been measured yet. The listener stays
            // registered until a non-zero width arrives, then removes itself so the check runs
            // once.
            if (width != 0) {
                this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: a 600px carousel on a 1080px screen gives ceil(55.56) = 56, which is
                // below 60, so the carousel is hidden.
                if (((float) Math.ceil((width * 100.0f) / this.view.getResources().getDisplayMetrics().widthPixels)) < 60.0f) {
                    this.view.getBinding().carousel.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            BLog.printStackTrace(e);
        }
    }
}
