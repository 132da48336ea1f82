/*
 * Ties a subscription layout to its views: a ViewPager2 slider, its image views, a price
 * RecyclerView and a save button. No variables are bound. The dirty mask only records that one
 * pass is pending: k sets it to 1 and d clears it without writing any view. h is therefore true
 * only between a k call and the next d.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public final class SubscriptionSliderBinding extends PagerBinding {
    /**
     * Maps seven layout ids to slots 1 through 7 of the eight-slot view array. Slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.subscription_text_slider, 1);
        sViewsWithIds.put(R.id.fl_slider, 2);
        sViewsWithIds.put(R.id.text_slider, 3);
        sViewsWithIds.put(R.id.text_slider_indecator, 4);
        sViewsWithIds.put(R.id.rv_price, 5);
        sViewsWithIds.put(R.id.txt_sub_desc, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }

    public SubscriptionSliderBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots, which the private constructor casts to their view types before handing five
        // of them to the base.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private SubscriptionSliderBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (CustomMaterialButton) views[7], (RecyclerView) views[5], (ViewPager2) views[1],
                (AppCompatImageView) views[3], (AppCompatImageView) views[4]);
        FrameLayout sliderFrame = (FrameLayout) views[2];
        MaterialTextView descriptionText = (MaterialTextView) views[6];
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves one pass pending right after construction.
        k();
    }

    @Override
    public final void d() {
        // Clears the mask under the lock. There is nothing to write, because no variable is bound.
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // True from construction until the first d, since the mask starts at -1 and k sets it
            // to 1.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Returns false for every input.
        return false;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        // Returns true for every id without storing the value.
        return true;
    }
}
