/*
 * Concrete binding for a layout with no bound variables: the constructor casts slot 0 of the
 * bindings array to its LinearLayout root, clears that tag, registers itself on the root and calls
 * k(); d() only clears the flags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class SimpleLayoutBinding extends EmptyContentBinding {

    /**
     * Only bit 1 is used, set by k(); the field starts at -1 until the constructor's k() runs.
     */
    public long dirtyFlags = -1L;

    public SimpleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 1, null, null));
    }

    private SimpleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean n(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        // Accepts every variable id and discards the value, so no id is ever reported as unknown.
        return true;
    }
}
