/*
 * Maps the five views of a payment prompt and hands the keep-swiping button, close image and
 * subtitle to the base, while the logo and the root FrameLayout are only cast locally. No data is
 * bound: executeBindings clears the single bit set by invalidateAll, n reports no changes, and
 * setVariable returns true for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelbezo.R;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public final class PaymentBindingImpl extends CustomButtonBinding2 {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 1 to 4 follow the casts in the constructor, and slot 0 is the root.
        sparseIntArray.put(R.id.iv_payment_close, 1);
        sparseIntArray.put(R.id.iv_payment_logo, 2);
        sparseIntArray.put(R.id.tv_subtitle, 3);
        sparseIntArray.put(R.id.btn_keep_swiping, 4);
    }

    public PaymentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    // Views are mapped first so they can be handed to the base binding.
    private PaymentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Base arguments come from slots 4, 1 and 3 in that order, so the slot numbers in viewIds
        // must stay in step with these casts.
        super(bindingComponent, view, (CustomMaterialButton) bindings[4], (ImageView) bindings[1], (TextView) bindings[3]);
        dirtyFlags = -1L;
        ImageView imageView2 = (ImageView) bindings[2];
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since bit 1 is the only flag.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
