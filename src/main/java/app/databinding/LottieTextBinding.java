/*
 * Holds a layout's title and subtitle MaterialTextViews and a LottieAnimationView, assigned once
 * in the constructor, which forwards 0, the root and the binding component to ViewDataBinding; it
 * declares no bound variables.
 */
package app.databinding;

import android.view.View;


import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LottieTextBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final LottieAnimationView animationView;

    public LottieTextBinding(Object bindingComponent, View root, MaterialTextView titleText, MaterialTextView subtitleText, LottieAnimationView animationView) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.animationView = animationView;
    }
}
