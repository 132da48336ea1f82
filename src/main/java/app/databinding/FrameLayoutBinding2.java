package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing the layout's FrameLayout. The reference is final and set once here.
 */
public abstract class FrameLayoutBinding2 extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameLayoutBinding2(Object bindingComponent, View view, FrameLayout frameLayout) {
        super(bindingComponent, view, 0);
        this.frameLayout = frameLayout;
    }
}
