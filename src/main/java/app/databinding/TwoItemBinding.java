package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout that holds two included IconTitleBinding items.
 */
public abstract class TwoItemBinding extends ViewDataBinding {
    public final IconTitleBinding firstItem;
    public final IconTitleBinding secondItem;

    public TwoItemBinding(Object bindingComponent, View root, IconTitleBinding firstItem, IconTitleBinding secondItem) {
        super(bindingComponent, root, 2);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }
}
