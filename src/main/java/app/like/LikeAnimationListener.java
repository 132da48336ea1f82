/*
 * Restores a like card after its heart animation finishes by hiding the animation view, setting
 * the heart icon and unregistering itself. LikeClickListener adds a new instance on each like and
 * passes the same view as both likeAnimation and animationView.
 */
package app.like;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbezo.R;

public final class LikeAnimationListener implements Animator.AnimatorListener {
    public final LottieAnimationView likeAnimation;
    public final ImageView likeIcon;
    public final LottieAnimationView animationView;

    public LikeAnimationListener(LottieAnimationView likeAnimation, ImageView likeIcon, LottieAnimationView animationView) {
        this.likeAnimation = likeAnimation;
        this.likeIcon = likeIcon;
        this.animationView = animationView;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        View view = this.likeAnimation;
        view.setVisibility(View.GONE);
        this.likeIcon.setImageResource(R.drawable.ic_heart);
        // Removing itself keeps a later like on the same view from also running this listener.
        this.animationView.removeAnimatorListener(this);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
