/*
 * Holds direct references to a layout's two Material buttons and its title and subtitle texts, so
 * callers reach them without lookups; the constructor stores each view once and hands 0, the root
 * and the binding component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionPairBinding extends ViewDataBinding {

    public static final int DEFAULT_MODE = 0;

    public final MaterialButton leftButton;

    public final MaterialButton rightButton;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public ActionPairBinding(Object bindingComponent, View root, MaterialButton leftButton, MaterialButton rightButton, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(0, root, bindingComponent);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
