/*
 * Animator listener for the match dialog's animation. When the animation ends or is cancelled, it
 * clears the animation, hides the animation view and shows the view pager in its place. Start and
 * repeat events do nothing.
 */
package app.dashboard.listeners;

import android.animation.Animator;
import android.view.View;

import com.pelbezo.presentation.dashboard.view.fragment.home.MatchDialogFragment;

public final class MatchAnimationListener implements Animator.AnimatorListener {
    public final MatchDialogFragment fragment;

    public MatchAnimationListener(MatchDialogFragment matchDialogFragment) {
        this.fragment = matchDialogFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        MatchDialogFragment matchDialogFragment = this.fragment;
        // Cancel and end run the same steps. An Android Animator also calls onAnimationEnd after
        // onAnimationCancel, so a cancel runs them twice, and the second pass only sets the same
        // fixed states again.
        matchDialogFragment.binding.animationView.clearAnimation();
        View view = matchDialogFragment.binding.animationView;
        view.setVisibility(View.GONE);
        View view2 = matchDialogFragment.binding.viewPager;
        view2.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        MatchDialogFragment matchDialogFragment = this.fragment;
        matchDialogFragment.binding.animationView.clearAnimation();
        View view = matchDialogFragment.binding.animationView;
        view.setVisibility(View.GONE);
        View view2 = matchDialogFragment.binding.viewPager;
        view2.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
