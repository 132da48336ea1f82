/*
 * Binds a search filter screen: a DashboardVM's showAdvance observable controls contentLayout's
 * visibility, an items list and an interest listener feed the chipList recycler, and one click
 * listener is shared by sliderContainer, closeIcon and maxText. Setters and setVariable store a
 * value, OR its dirty bit into dirtyFlags under the lock and request a rebind, while n turns
 * observable changes into dirty bits as well. executeBindings snapshots and clears the flags,
 * registers the observable of the current view model, and updates only the views whose inputs
 * changed. The constructor's invalidateAll makes the first pass cover everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.interests.RecyclerUtils;
import app.ui3.ItemBinder;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import java.util.ArrayList;
import androidx.databinding.ObservableField;

public final class SearchFilterBinding extends SliderBinding {
    /**
     * Slots 6 to 29 of the 30-entry mapBindings array hold views without binding expressions;
     * slots 0 to 5 hold the tagged views cast in the constructor.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Created on the first bind with a non-null listener and reused afterwards, with only its
     * listener swapped.
     */
    public OnClickForwarder clickForwarder;
    // Dirty bits: 0x1 view model observable, 0x2 second observable, 0x4 interest listener,
    // 0x8 view model, 0x10 items, 0x20 click listener, 0x40 invalidate all
    public long dirtyFlags = -1L;
    /**
     * Slot 3, held here because the parent constructor takes no parameter for it; executeBindings
     * sets its visibility.
     */
    public final ConstraintLayout contentLayout;

    static {
        viewIndexes.put(R.id.top_app_bar, 6);
        viewIndexes.put(R.id.tv_advance_search, 7);
        viewIndexes.put(R.id.scrollView2, 8);
        viewIndexes.put(R.id.card_distance, 9);
        viewIndexes.put(R.id.tv_distance, 10);
        viewIndexes.put(R.id.tv_distance_value, 11);
        viewIndexes.put(R.id.slider_distance, 12);
        viewIndexes.put(R.id.tv_distance_from, 13);
        viewIndexes.put(R.id.tv_distance_to, 14);
        viewIndexes.put(R.id.card_age, 15);
        viewIndexes.put(R.id.tv_age, 16);
        viewIndexes.put(R.id.age_slider, 17);
        viewIndexes.put(R.id.card_gender, 18);
        viewIndexes.put(R.id.tv_gender, 19);
        viewIndexes.put(R.id.compose_gender, 20);
        viewIndexes.put(R.id.card_interests, 21);
        viewIndexes.put(R.id.tv_interest, 22);
        viewIndexes.put(R.id.rcv_interested_in, 23);
        viewIndexes.put(R.id.card_location, 24);
        viewIndexes.put(R.id.tv_location, 25);
        viewIndexes.put(R.id.tv_click_location, 26);
        viewIndexes.put(R.id.card_language, 27);
        viewIndexes.put(R.id.tv_language, 28);
        viewIndexes.put(R.id.tv_language_subtitle, 29);
    }

    public SearchFilterBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 30, null, viewIndexes));
    }

    private SearchFilterBinding(DataBindingComponent component, View view, Object[] a2) {
        super(component, view, (RangeSlider) a2[17], (RecyclerView) a2[5], (FrameLayout) a2[4],
                (AppCompatImageView) a2[1], (RecyclerView) a2[23], (Slider) a2[12], (TextView) a2[16],
                (TextView) a2[2], (TextView) a2[11]);
        this.chipList.setTag(null);
        this.sliderContainer.setTag(null);
        this.closeIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) a2[0];
        constraintLayout.setTag(null);
        ConstraintLayout contentLayout2 = (ConstraintLayout) a2[3];
        this.contentLayout = contentLayout2;
        contentLayout2.setTag(null);
        this.maxText.setTag(null);
        // Lets the binding be recovered from its root view; invalidateAll then schedules the full
        // first pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setInterestListener(ItemBinder itemBinder) {
        // Bit 4, like the items bit 16, falls inside mask 84, which rebuilds chipList's recycler.
        this.interestListener = itemBinder;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setItems(ArrayList arrayList) {
        // The dirty bit is set even when the same list reference is passed again, so the recycler
        // is still rebuilt.
        this.items = arrayList;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    public final boolean onSecondObservableChange(int i) {
        // Only field id 0 marks bit 2; any other field id reports no change.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final void setClickListener(View.OnClickListener v) {
        this.clickListener = v;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets a
            // fresh bit for the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemBinder itemBinder = this.interestListener;
        DashboardVM dashboardVM = this.viewModel;
        ArrayList arrayList = this.items;
        View.OnClickListener v = this.clickListener;
        int showAdvance3 = 0;
        OnClickForwarder a2 = null;
        // 73 is view model observable (1), view model (8) and invalidate all (64).
        long j2 = 73 & j;
        if (j2 != 0) {
            ObservableField showAdvance4 = dashboardVM != null ? dashboardVM.showAdvance : null;
            // Registers at index 0 the observable of the view model current at this pass, so later
            // changes to it reach n with index 0.
            updateRegistration(0, showAdvance4);
            Boolean value = showAdvance4 != null ? (Boolean) showAdvance4.get() : null;
            // A null view model, observable or value unboxes to false, so contentLayout becomes
            // GONE (8).
            boolean isShown = ViewDataBinding.safeUnbox(value);
            if (j2 != 0) {
                j |= isShown ? 256L : 128L;
            }
            if (!isShown) {
                showAdvance3 = 8;
            }
        }
        long j3 = j & 96;
        // With a null listener a2 stays null, and the three views below lose their click handling.
        if (j3 != 0 && v != null) {
            OnClickForwarder a3 = this.clickForwarder;
            if (a3 == null) {
                a3 = new OnClickForwarder();
                this.clickForwarder = a3;
            }
            a3.listener = v;
            a2 = a3;
        }
        // 84 is interest listener (4), items (16) and invalidate all (64); the list and listener
        // are passed on exactly as held, null included.
        if ((j & 84) != 0) {
            RecyclerUtils.setupRecycler(this.chipList, R.layout.row_interest_chip, arrayList, itemBinder, null, false);
        }
        if (j3 != 0) {
            this.sliderContainer.setOnClickListener(a2);
            this.closeIcon.setOnClickListener(a2);
            this.maxText.setOnClickListener(a2);
        }
        if ((j & 73) != 0) {
            this.contentLayout.setVisibility(showAdvance3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int i, int fieldId, Object obj) {
        boolean changed = false;
        // Index 0 is the showAdvance observable registered in executeBindings: a whole-value
        // change (field id 0) sets bit 1, which is inside mask 73 and so reruns contentLayout's
        // visibility; index 1 is delegated, and any other index reports no change.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ObservableField observable = (ObservableField) obj;
            return onSecondObservableChange(fieldId);
        }
        ObservableField observable = (ObservableField) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Returns false for an id this layout does not declare; a value of the wrong type throws
     * ClassCastException, except a view model (83) that is no DashboardVM, which is held as null.
     */
    @Override
    public final boolean setVariable(int i, Object value) {
        // Ids 34, 38 and 13 go through the setters; 83 is stored inline and sets bit 8, so the
        // next pass reads showAdvance from the new view model.
        boolean handled = true;
        if (34 == i) {
            setInterestListener((ItemBinder) value);
        } else if (83 == i) {
            this.viewModel = value instanceof DashboardVM ? (DashboardVM) value : null; // DiscoveryAct binds its ProfileVM here
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(83);
            requestRebind();
        } else if (38 == i) {
            setItems((ArrayList) value);
        } else if (65 == i) {
            ObservableField observable = (ObservableField) value;
        } else if (13 == i) {
            setClickListener((View.OnClickListener) value);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Stable listener object given to the views; its listener is set before attachment, and the
     * views get null instead whenever the bound listener is null.
     */
    public static final class OnClickForwarder implements View.OnClickListener {

        public View.OnClickListener listener;

        @Override
        public final void onClick(View paramView) {
            this.listener.onClick(paramView);
        }
    }
}
