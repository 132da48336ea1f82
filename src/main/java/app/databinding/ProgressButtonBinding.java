/*
 * Binds a progress-button layout whose root LinearLayout holds a button frame, a label and a
 * progress bar at slots 1 to 3, none of which is kept or bound. w reports every variable id as
 * accepted, d only clears dirtyFlags, and k sets bit 0x1 so that h reports pending work until the
 * next d.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelbezo.R;

public final class ProgressButtonBinding extends PlainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_fl, 1);
        sViewsWithIds.put(R.id.tv_btn_text, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    /**
     * Starts at -1 and becomes 0x1 when the constructor calls k.
     */
    public long dirtyFlags = -1L;

    public ProgressButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProgressButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, @Nullable Object object) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is written to the views; the pass only resets the flags.
     */
    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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

}
