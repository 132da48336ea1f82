/*
 * Runs on each frame of a height animation. It reads the animated value as an Integer, writes it
 * into the layout's existing params, and sets them back so the new height takes effect.
 */
package app.search;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Applies each animated height to the layout, for SearchFragment.animateHeight.
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LinearLayout layout;

    public HeightUpdateListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.height = (Integer) animator.getAnimatedValue();
        layout.setLayoutParams(params);
        layout.requestLayout();
    }
}
