/*
 * Binds a layout whose one mapped view is a Compose host. The public constructor passes the root,
 * a slot count of 2 and viewIdsMap to m, and the private one casts slot 1 of the returned array to
 * the ComposeView it hands to the base and clears the tag on slot 0, the root ConstraintLayout. No
 * variable feeds any view, so dirtyFlags only moves between 0x1, set by k(), and 0, set by d();
 * h() reports whether that clear is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbezo.R;
import androidx.databinding.DataBindingComponent;

public final class ComposeHostBinding extends ContainerBinding {

    /**
     * Maps the Compose view id to slot 1; slot 0 is the root itself.
     */
    public static final SparseIntArray viewIdsMap;

    /**
     * Starts at -1 with every bit set until the constructor's k() call replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.compose__root_view, 1);
    }

    public ComposeHostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 2, null, viewIdsMap));
    }

    private ComposeHostBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (ComposeView) bindings[1]
               );
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
            return true;
    }
}
