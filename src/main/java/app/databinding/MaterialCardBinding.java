/*
 * Binding for a layout whose only mapped view is a material card at slot 0, with no variables and
 * no observed fields. d() just clears the dirty bits, h() reports whether k() has set them since,
 * and w() accepts every variable id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.pelbezo.R;

public final class MaterialCardBinding extends BaseLayoutBinding {
    public long dirtyFlags = -1L;

    public MaterialCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 1, null, null));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private MaterialCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((MaterialCardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Sets the single bit that keeps h() true until the next d() call.
            this.dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        // Returns true for any id, so setting any variable reports success while changing nothing.
        return true;
    }
}
