/*
 * Holds fixed references to the views of an animated card: a card, a title, four icons, a Lottie
 * animation, a frame, a divider, a relative layout and three labels, so callers reach them as
 * plain fields. A subclass supplies the views through the constructor, which passes the root view
 * and binding component up to ViewDataBinding with 0 as the first argument and then stores each
 * view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class AnimatedCardBinding extends ViewDataBinding {
    /**
     * Fixed at 0 by the static block below; being final, it cannot be reassigned afterwards.
     */
    public static final int DEFAULT_FLAGS;

    public final LottieAnimationView animationView;

    public final MaterialCardView cardView;

    public final View dividerView;

    public final FrameLayout frameContainer;

    public final ImageView iconBottom;

    public final ImageView iconLeft;

    public final ImageView iconMiddle;

    public final ImageView iconRight;

    public final TextView labelOne;

    public final TextView labelThree;

    public final TextView labelTwo;

    public final RelativeLayout rootLayout;

    public final TextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameters arrive in a different order from the field declarations and are matched by name,
     * so swapping call arguments of the same type, such as the three labels or four icons, would
     * compile yet bind the wrong views.
     */
    public AnimatedCardBinding(Object _bindingComponent, View _root,
            MaterialCardView cardView, TextView titleText, ImageView iconLeft,
            ImageView iconMiddle, ImageView iconRight, ImageView iconBottom,
            LottieAnimationView animationView, FrameLayout frameContainer,
            View dividerView, RelativeLayout rootLayout, TextView labelOne,
            TextView labelTwo, TextView labelThree) {
        super(0, _root, _bindingComponent);
        this.cardView = cardView;
        this.titleText = titleText;
        this.iconLeft = iconLeft;
        this.iconMiddle = iconMiddle;
        this.iconRight = iconRight;
        this.iconBottom = iconBottom;
        this.animationView = animationView;
        this.frameContainer = frameContainer;
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}
