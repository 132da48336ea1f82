/*
 * Binds a layout with an edit text and an end icon. It stores no variables and observes no fields,
 * so its update cycle only sets and clears a single dirty flag. The public constructor fills a
 * three-slot view array, and the private one passes slot 1, cast to the edit text, to the base
 * class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelbezo.R;

public final class EditTextWithEndIconBinding extends PlaceholderViewBinding {

    /**
     * Maps view ids to slots 1 and 2 of the array the private constructor reads; slot 0 holds the
     * root layout.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tv_text, 1);
        viewIdToIndex.put(R.id.iv_end, 2);
    }

    public long dirtyFlags = -1L;

    public EditTextWithEndIconBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.m(bindingComponent, view, 3, null, EditTextWithEndIconBinding.viewIdToIndex));
    }

    // Receives the mapped views so they can be handed to the super constructor.
    private EditTextWithEndIconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatEditText) bindings[1]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.k();
    }

    @Override
    public final void d() {
        synchronized(this) {
            // Nothing is bound here, so a pass only clears the bit that k() set.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized(this) {
            // Bit 1 makes h() return true until d() clears it.
            this.dirtyFlags = 1L;
        }
        this.q();
    }

    @Override
    public final boolean n(int localFieldId, int otherField, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object boundValue) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }
}
