/*
 * Binds a layout whose only bound view is a FrameLayout container and that has no variables. k()
 * sets bit 1 as pending, and d() only clears dirtyFlags without writing to any view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;


import com.pelbezo.R;
import androidx.databinding.DataBindingComponent;

public final class FrameLayoutBinding extends ContainerBinding {

    public long dirtyFlags = -1L;

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has a single slot, and slot 0 is cast to a FrameLayout and passed to
        // the base as the container.
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.m(bindingComponent, root, 1, null, null)[0]);
        ((FrameLayout) this.container).setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
                return dirtyFlags != 0L;
        }
    }

    @Override
    public final void d() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void k() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable)  {
        // Accepts every variable id by returning true and keeps no state from it.
        return true;
    }
}
