/*
 * Binds a menu row with a title and a divider but no variables. The constructor resolves three
 * view slots, casts the title and divider into locals, clears the root layout's tag, stores this
 * binding as the root's dataBinding tag and calls k. From then on d only zeroes the dirty flag, h
 * reports whether it is non-zero, and w accepts any id by returning true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;

public final class MenuItemBinding extends SimpleViewBinding {
    public static final SparseIntArray viewIdIndices;

    public long dirtyFlags = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.tv_menu_title, 1);
        viewIdIndices.put(R.id.iv_menu_divider, 2);
    }

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0 plus the two ids registered above.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, null, viewIdIndices));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // SimpleViewBinding receives no child views; the title and divider exist only as locals in
        // this constructor.
        super(bindingComponent, root);
        AppCompatImageView ivMenuDivider;
        ivMenuDivider = (AppCompatImageView) bindings[2];
        MaterialTextView tvMenuTitle;
        tvMenuTitle = (MaterialTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.k();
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
            this.dirtyFlags = 1L;
        }

        this.q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        return true;
    }
}
