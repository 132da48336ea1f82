/*
 * Abstract binding that keeps the single frame layout handed in by a subclass as a final field,
 * passing zero and the root view to its superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;


public abstract class FrameLayoutBinding2 extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameLayoutBinding2(Object bindingComponent, View view, FrameLayout frameLayout) {
        super(0, view, bindingComponent);
        this.frameLayout = frameLayout;
    }
}
