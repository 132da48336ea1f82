/*
 * Maps the five views of a gender selection screen with no binding expressions: the info text,
 * next button, recycler and image go to the base, and the root is kept only to clear its tag.
 * executeBindings only clears dirtyFlags, n reports no field changes, and setVariable returns true
 * only for id 13.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class GenderSelectionBindingImpl extends TextRecyclerBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Slots 1 to 4 match the casts in the constructor; slot 0 is the root ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.pelbezo.R.id.selected_gender_image, 1);
        sparseIntArray.put(com.pelbezo.R.id.gender_info_text, 2);
        sparseIntArray.put(com.pelbezo.R.id.rv_gender, 3);
        sparseIntArray.put(com.pelbezo.R.id.gender_next_btn, 4);
    }

    public GenderSelectionBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    // Views are mapped first so they can be handed to the base binding.
    private GenderSelectionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialTextView) bindings[2], (MaterialButton) bindings[4], (RecyclerView) bindings[3], (ImageView) bindings[1]);
        // Starts with all bits set; invalidateAll then assigns bit 2 and requests a rebind.
        dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        view.setTag(com.pelbezo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending bits.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears bit 2.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (13 != variableId) {
            return false;
        }
        View.OnClickListener onClickListener = (View.OnClickListener) variable;
        return true;
    }
}
