/*
 * Binds a payment information screen whose views are found by layout id only. The static map
 * assigns twelve ids to slots 1 to 12, with slot 0 being the root card, and six of those views are
 * passed to the base class. No variables are bound, so d() only clears the dirty flags and no view
 * is updated after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class PaymentInfoBinding extends ActivityBindingBase {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers index the 13-element array from mapBindings; the constructor reads slots 0,
        // 3, 7, 8, 10, 11 and 12.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.pelbezo.R.id.payment_info_card, 1);
        sparseIntArray.put(com.pelbezo.R.id.iv_app_logo, 2);
        sparseIntArray.put(com.pelbezo.R.id.tv_premium_plan_name, 3);
        sparseIntArray.put(com.pelbezo.R.id.tv_app_name, 4);
        sparseIntArray.put(com.pelbezo.R.id.tv_company_name, 5);
        sparseIntArray.put(com.pelbezo.R.id.tv_plan_starting_date, 6);
        sparseIntArray.put(com.pelbezo.R.id.tv_plan_duration, 7);
        sparseIntArray.put(com.pelbezo.R.id.tv_plan_cost, 8);
        sparseIntArray.put(com.pelbezo.R.id.tv_select_payment_method, 9);
        sparseIntArray.put(com.pelbezo.R.id.divider1, 10);
        sparseIntArray.put(com.pelbezo.R.id.tv_play_via_google_play, 11);
        sparseIntArray.put(com.pelbezo.R.id.tv_pay_via_upi, 12);
    }

    public PaymentInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private PaymentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The six base views are divider1, the UPI text, cost, duration, the Google Play text and
        // the plan name, taken by slot number.
        super(bindingComponent, root, (View) objs[10], (MaterialTextView) objs[12], (MaterialTextView) objs[8],
                (MaterialTextView) objs[7], (MaterialTextView) objs[11], (MaterialTextView) objs[3]);
        ((MaterialCardView) objs[0]).setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        // Sets the single dirty bit 1, so hasPendingBindings reports true until the first d().
        k();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored, so callers never receive false here.
        return true;
    }
}
