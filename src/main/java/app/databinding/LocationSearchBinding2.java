/*
 * Binds the location search screen, where the only bound behaviour is the search icon's click
 * listener. Setting variable 13 through w stores the listener, sets dirty bit 2 and calls c and q,
 * while k sets bit 4 for a full pass. d snapshots and clears the bits and, when either is set,
 * wraps the listener in a reused ClickForwarder and attaches it to the search icon. The
 * constructor reads ten view slots, passes six to SearchListBinding and ends with k.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

public final class LocationSearchBinding2 extends SearchListBinding {
    /**
     * Slots 2 to 9 come from these ids; slot 1, the search icon, and slot 0, the root layout, have
     * no entry.
     */
    public static final SparseIntArray viewIdIndices;

    public LocationSearchBinding2.ClickForwarder clickForwarder;

    public long dirtyFlags = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(com.pelbezo.R.id.top_app_bar, 2);
        viewIdIndices.put(com.pelbezo.R.id.tv_advance_search, 3);
        viewIdIndices.put(com.pelbezo.R.id.card_location, 4);
        viewIdIndices.put(com.pelbezo.R.id.edt_country_search, 5);
        viewIdIndices.put(com.pelbezo.R.id.edt_text, 6);
        viewIdIndices.put(com.pelbezo.R.id.swipe_refresh, 7);
        viewIdIndices.put(com.pelbezo.R.id.rv_location, 8);
        viewIdIndices.put(com.pelbezo.R.id.tv_no_data_found, 9);
    }

    public LocationSearchBinding2(DataBindingComponent bindingComponent, View root) {
        // 10 slots: indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 10, null, viewIdIndices));
    }

    private LocationSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots in its own parameter order: 5, 6, 1, 8, 7, 9.
        super(bindingComponent, root, (com.google.android.material.textfield.TextInputLayout) bindings[5],
                (com.google.android.material.textfield.TextInputEditText) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[8], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7], (android.widget.TextView) bindings[9]);
        CardView cardView;
        cardView = (CardView) bindings[4];
        TextView tvAdvanceSearch;
        tvAdvanceSearch = (TextView) bindings[3];
        this.searchIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        MaterialToolbar topAppBar;
        topAppBar = (MaterialToolbar) bindings[2];
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        this.k();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // Snapshotting and zeroing under the lock keeps bits set during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        ClickForwarder clickForwarderInstance_1 = null;
        // 6 is 4|2: a full pass or a new listener. With a null listener the forwarder variable
        // stays null, so the icon's click listener is cleared.
        if ((6L & dirtyFlags) != 0L && clickListener != null) {
            if (this.clickForwarder == null) {
                clickForwarderInstance_1 = new LocationSearchBinding2.ClickForwarder();
                this.clickForwarder = clickForwarderInstance_1;
            } else {
                clickForwarderInstance_1 = this.clickForwarder;
            }

            // Only the listener field changes on later passes, so the icon keeps the same
            // forwarder object.
            clickForwarderInstance_1.listener = clickListener;
        }

        if ((6L & dirtyFlags) != 0L) {
            this.searchIcon.setOnClickListener(clickForwarderInstance_1);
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
            // Bit 4 is enough for a full pass because mask 6 in d includes it.
            this.dirtyFlags = 4L;
        }

        this.q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        DashboardVM dashboardViewModel;
        // The value is cast to DashboardVM, so a value of another type throws ClassCastException;
        // no dirty bit is set for this id.
        if (83 == variableId) {
            dashboardViewModel = (DashboardVM) variable;
        } else {
            // Other ids return false, telling the caller the variable was not taken.
            if (13 != variableId) {
                return false;
            }
            clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            this.c(13);
            this.q();
        }

        return true;
    }

    public static final class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            // Calls listener directly; d fills that field before attaching the forwarder to the
            // icon.
            this.listener.onClick(view);
        }
    }
}
