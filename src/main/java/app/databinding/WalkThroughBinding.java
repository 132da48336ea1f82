/*
 * Backs a walkthrough layout with no bound data. The constructor passes 35 and sViewsWithIds to
 * mapBindings, clears the tag of the root ConstraintLayout in slot 0, tags the root view with this
 * binding and calls k. w accepts a DashboardVM under id 83 and a click listener under id 13 but
 * keeps neither. d only clears mDirtyFlags, and h reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

public final class WalkThroughBinding extends ViewOnlyBinding {
    /**
     * Starts at -1 and becomes 0x4 when the constructor calls k; only d sets it back to zero.
     */
    public long mDirtyFlags = -1;

    public WalkThroughBinding(@NonNull DataBindingComponent component, @NonNull View root) {

        this(component, root, mapBindings(component, root, 35, null, sViewsWithIds));
    }

    /**
     * Only slot 0 is read from bindings; this class stores none of the child views listed in
     * sViewsWithIds in a field.
     */
    private WalkThroughBinding(DataBindingComponent component, View root, Object[] bindings) {


        super(component, root);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);


        k();
    }

    @Override
    public final boolean n(int localFieldId, int variableId, Object boundValue) {

        return false;

    }

    @Override
    public final boolean w(int variableId, Object boundValue) {

        {


            // Example: w(13, listener) casts the value and returns true, while w(2, value) returns
            // false. A value of the wrong type under 83 or 13 throws ClassCastException before
            // anything is returned.
            if (83 == variableId) {

                {
                    // accepted, but not bound by this layout
                    DashboardVM homeViewModel = (DashboardVM) boundValue;
                }
            } else if (13 == variableId) {
                // accepted, but not bound by this layout
                android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) boundValue;
            } else {

                return false;

            }
            return true;
        }
    }

    @Override
    public final void d() {

        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {

        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        q();
    }

    /**
     * Assigns slots 1 to 34 to the child ids; slot 0, the root, has no entry. The static
     * initializer fills this table before any constructor passes it to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_like, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.iv_next_one, 3);
        sViewsWithIds.put(R.id.iv_skip_one, 4);
        sViewsWithIds.put(R.id.iv_arrow_one, 5);
        sViewsWithIds.put(R.id.cl_dont_like, 6);
        sViewsWithIds.put(R.id.tv_wk_two, 7);
        sViewsWithIds.put(R.id.iv_next_two, 8);
        sViewsWithIds.put(R.id.iv_skip_two, 9);
        sViewsWithIds.put(R.id.iv_arrow_two, 10);
        sViewsWithIds.put(R.id.cl_verification, 11);
        sViewsWithIds.put(R.id.tv_wk_verification, 12);
        sViewsWithIds.put(R.id.iv_skip_verification, 13);
        sViewsWithIds.put(R.id.iv_next_verification, 14);
        sViewsWithIds.put(R.id.iv_arrow_three, 15);
        sViewsWithIds.put(R.id.cl_swipe_left, 16);
        sViewsWithIds.put(R.id.iv_swipe_left, 17);
        sViewsWithIds.put(R.id.tv_wk_five, 18);
        sViewsWithIds.put(R.id.iv_next_five, 19);
        sViewsWithIds.put(R.id.cl_swipe_right, 20);
        sViewsWithIds.put(R.id.iv_swipe_right, 21);
        sViewsWithIds.put(R.id.tv_wk_four, 22);
        sViewsWithIds.put(R.id.iv_next_four, 23);
        sViewsWithIds.put(R.id.cl_profile, 24);
        sViewsWithIds.put(R.id.iv_arrow_profile, 25);
        sViewsWithIds.put(R.id.tv_wk_six, 26);
        sViewsWithIds.put(R.id.iv_next_six, 27);
        sViewsWithIds.put(R.id.cl_menu, 28);
        sViewsWithIds.put(R.id.iv_arrow_menu, 29);
        sViewsWithIds.put(R.id.tv_wk_seven, 30);
        sViewsWithIds.put(R.id.iv_next_seven, 31);
        sViewsWithIds.put(R.id.wk_item_8, 32);
        sViewsWithIds.put(R.id.tv_wk_eight, 33);
        sViewsWithIds.put(R.id.iv_next_eight, 34);
    }

}
