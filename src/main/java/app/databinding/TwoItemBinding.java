/*
 * Abstract binding base that holds two IconTitleBinding children handed in by a subclass; it
 * passes 2, the root and the component to its parent constructor.
 */
package app.databinding;

import android.view.View;


public abstract class TwoItemBinding extends ViewDataBinding {
    public final IconTitleBinding firstItem;
    public final IconTitleBinding secondItem;

    public TwoItemBinding(Object bindingComponent, View root, IconTitleBinding firstItem, IconTitleBinding secondItem) {
        super(2, root, bindingComponent);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }
}
