/*
 * Binds a payment-retry layout. The constructor passes the retry button (slot 3) and the close
 * icon (slot 1) to the base, while the logo at slot 2 is mapped but not passed on. No value is
 * bound: w reports every id as accepted without reading it, n reports no change, and d only clears
 * the dirtyFlags that k sets to 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelbezo.R;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public final class PaymentRetryBinding extends ButtonImageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_payment_close, 1);
        sViewsWithIds.put(R.id.iv_payment_logo, 2);
        sViewsWithIds.put(R.id.btn_retry, 3);
    }

    public long dirtyFlags = -1L;

    public PaymentRetryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PaymentRetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout; it is cast only so its tag can be cleared.
        super(bindingComponent, root, (CustomMaterialButton) bindings[3], (ImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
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
     * With nothing to bind, a pass only resets the flags, so h returns false afterwards.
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
