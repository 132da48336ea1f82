/*
 * Completes an expand or collapse animation of a LinearLayout in SearchFragment. When the
 * animation ends, the layout's height is fixed to targetHeight. Expanding then shows the layout
 * and smooth-scrolls scrollView to cardView's position, while collapsing hides it. The start,
 * repeat and cancel callbacks only check their argument.
 */
package app.search;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

import app.databinding.FilterScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ResizeAnimatorListener implements Animator.AnimatorListener {
    public final View view;
    public final int targetHeight;
    public final boolean expand;
    public final SearchFragment fragment;

    public ResizeAnimatorListener(LinearLayout layout, int targetHeight, boolean expand, SearchFragment searchFragment) {
        this.view = layout;
        this.targetHeight = targetHeight;
        this.expand = expand;
        this.fragment = searchFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Nothing is done on cancel; Android also calls onAnimationEnd after a cancel, so the
        // final height and visibility are still applied.
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        View view = this.view;
        // The end height is written into the existing layout params so the view keeps its final
        // size once the animator stops.
        view.getLayoutParams().height = this.targetHeight;
        if (this.expand) {
            view.setVisibility(View.VISIBLE);
            SearchFragment searchFragment = this.fragment;
            FilterScreenBinding bindingOf = SearchFragment.bindingOf(searchFragment);
            // cardView's float position is truncated to int for the scroll target, e.g. 120.7
            // becomes 120.
            int x = (int) SearchFragment.bindingOf(searchFragment).cardView.getX();
            int y = (int) SearchFragment.bindingOf(searchFragment).cardView.getY();
            bindingOf.scrollView.smoothScrollTo(x, y);
            return;
        }
        // GONE removes the collapsed layout from layout space, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
