package cardstack;

import android.view.animation.Interpolator;

import swipeevents.SwipeDirection;

/**
 * How a card leaves the stack when it is swiped from code: direction, duration in ms and
 * interpolator.
 */
public final class SwipeAnimation {

    public final SwipeDirection direction;
    public final int duration;
    public final Interpolator interpolator;

    public SwipeAnimation(SwipeDirection direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }
}
