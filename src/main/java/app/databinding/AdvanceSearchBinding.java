/*
 * Binds the advanced-search filter layout. Setters and w() store a value, set a bit in dirtyFlags
 * and call c() and q(). d() later takes and clears those bits under the lock and refreshes only
 * the views whose masks match. The view model's filtersEnabled and rankingMode fields drive the
 * container's visibility and the slider value, the filter list and selection feed the chip
 * recycler, and one shared ClickListener forwards clicks from six views to the bound listener. k()
 * forces a full pass by setting bit 0x80, which every mask in d() includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.interests.RecyclerUtils;
import app.ui3.ItemBinder;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.pelbezo.util.CustomBorderedTextField;

import java.util.ArrayList;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AdvanceSearchBinding extends FilterScreenBinding {
    // The base's views under the names this binding reads.
    private final android.widget.ImageView clearButton;

    /**
     * Maps each layout id to its slot in the views array; the private constructor reads these
     * slots by index, so changing a number here means changing the matching cast there.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.top_app_bar, 12);
        viewIndexes.put(R.id.tv_advance_search, 13);
        viewIndexes.put(R.id.scrollView2, 14);
        viewIndexes.put(R.id.card_distance, 15);
        viewIndexes.put(R.id.tv_distance, 16);
        viewIndexes.put(R.id.map_view, 17);
        viewIndexes.put(R.id.tv_distance_from, 18);
        viewIndexes.put(R.id.tv_distance_to, 19);
        viewIndexes.put(R.id.card_age, 20);
        viewIndexes.put(R.id.tv, 21);
        viewIndexes.put(R.id.age_slider, 22);
        viewIndexes.put(R.id.card_gender, 23);
        viewIndexes.put(R.id.tv_gender, 24);
        viewIndexes.put(R.id.compose_gender, 25);
        viewIndexes.put(R.id.base_location, 26);
        viewIndexes.put(R.id.tv_base_location, 27);
        viewIndexes.put(R.id.tv_click_base_location, 28);
        viewIndexes.put(R.id.card_language, 29);
        viewIndexes.put(R.id.tv_language, 30);
        viewIndexes.put(R.id.tv_language_subtitle, 31);
        viewIndexes.put(R.id.card_premium_feature, 32);
        viewIndexes.put(R.id.tv_premium_search, 33);
        viewIndexes.put(R.id.card_location, 34);
        viewIndexes.put(R.id.tv_location, 35);
        viewIndexes.put(R.id.tv_click_location, 36);
        viewIndexes.put(R.id.ll_near_by, 37);
        viewIndexes.put(R.id.cb_state, 38);
        viewIndexes.put(R.id.tv_state_names, 39);
        viewIndexes.put(R.id.toggle_profile_ranking, 40);
        viewIndexes.put(R.id.btn_ranking_all_members, 41);
        viewIndexes.put(R.id.btn_ranking_new, 42);
        viewIndexes.put(R.id.btn_ranking_popular, 43);
        viewIndexes.put(R.id.ll_online_status, 44);
        viewIndexes.put(R.id.online_status_tab, 45);
        viewIndexes.put(R.id.cv_advance_search, 46);
        viewIndexes.put(R.id.ll_extra_interest_parent, 47);
        viewIndexes.put(R.id.ll_relationship, 48);
        viewIndexes.put(R.id.tv_relation_ship, 49);
        viewIndexes.put(R.id.iv_relation_arrow, 50);
        viewIndexes.put(R.id.ll_relationship_content, 51);
        viewIndexes.put(R.id.cb_single, 52);
        viewIndexes.put(R.id.cb_divorced, 53);
        viewIndexes.put(R.id.cb_widowed, 54);
        viewIndexes.put(R.id.ll_education, 55);
        viewIndexes.put(R.id.tv_education, 56);
        viewIndexes.put(R.id.iv_education_arrow, 57);
        viewIndexes.put(R.id.ll_education_content, 58);
        viewIndexes.put(R.id.fl_advance_search, 59);
    }

    public final ConstraintLayout container;
    /**
     * Pending-change bits: 0x1 local field 0, 0x2 filtersEnabled, 0x4 rankingMode, 0x8
     * selectedFilter, 0x10 viewModel, 0x20 filterList, 0x40 clickListener, 0x80 full refresh. It
     * starts at -1 (all bits set) until the constructor's k() call replaces it with 0x80.
     */
    public long dirtyFlags = -1L;
    /**
     * Created on the first d() pass that has a non-null listener and kept for later passes; after
     * that, only its delegate is replaced.
     */
    public ClickListener clickListener3;

    public AdvanceSearchBinding(DataBindingComponent bindingComponent, View root) {

        // The views array has 60 slots, one past the highest index (59) in viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, null, viewIndexes));

    }


    /**
     * Each slot is cast to the type the base constructor expects, so a slot index that does not
     * match the layout throws ClassCastException here.
     */
    private AdvanceSearchBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(
                bindingComponent,
                root,
                (RangeSlider) views[22],
                (MaterialButton) views[10],
                (MaterialButton) views[41],
                (MaterialButton) views[42],
                (MaterialButton) views[43],
                (TextView) views[1],
                (MaterialCheckBox) views[53],
                (MaterialCheckBox) views[52],
                (MaterialCheckBox) views[38],
                (MaterialCheckBox) views[54],
                (TabLayout) views[25],
                (RecyclerView) views[6],
                (MaterialCardView) views[46],
                (LinearLayout) views[9],
                (FrameLayout) views[7],
                (ImageView) views[57],
                (ImageView) views[50],
                (LinearLayout) views[58],
                (LinearLayout) views[51],
                (MapView) views[17],
                (TabLayout) views[45],
                (LinearLayout) views[8],
                (ScrollView) views[14],
                (Slider) views[4],
                (MaterialButtonToggleGroup) views[40],
                (TextView) views[5],
                (MaterialButton) views[11],
                (TextView) views[28],
                (CustomBorderedTextField) views[36],
                (TextView) views[3],
                (TextView) views[39]
        );
        // Aliases the base's closeImage so that d() can set its click listener under this name.
        this.clearButton = closeImage;
        // these views are cast but not kept by the base binding
        MaterialCardView baseLocationCard = (MaterialCardView) views[26];
        MaterialCardView ageCard = (MaterialCardView) views[20];
        MaterialCardView distanceCard = (MaterialCardView) views[15];
        MaterialCardView genderCard = (MaterialCardView) views[23];
        MaterialCardView languageCard = (MaterialCardView) views[29];
        MaterialCardView locationCard = (MaterialCardView) views[34];
        LinearLayout premiumFeatureCard = (LinearLayout) views[32];
        FrameLayout advanceSearchFrame = (FrameLayout) views[59];
        LinearLayout educationLayout = (LinearLayout) views[55];
        LinearLayout extraInterestLayout = (LinearLayout) views[47];
        LinearLayout nearByLayout = (LinearLayout) views[37];
        LinearLayout onlineStatusLayout = (LinearLayout) views[44];
        LinearLayout relationshipLayout = (LinearLayout) views[48];
        MaterialToolbar topAppBar = (MaterialToolbar) views[12];
        TextView ageTitle = (TextView) views[21];
        TextView advanceSearchTitle = (TextView) views[13];
        TextView baseLocationTitle = (TextView) views[27];
        TextView distanceTitle = (TextView) views[16];
        TextView distanceFromText = (TextView) views[18];
        TextView distanceToText = (TextView) views[19];
        TextView educationTitle = (TextView) views[56];
        TextView genderTitle = (TextView) views[24];
        TextView languageTitle = (TextView) views[30];
        TextView languageSubtitle = (TextView) views[31];
        TextView locationTitle = (TextView) views[35];
        TextView premiumSearchTitle = (TextView) views[33];
        TextView relationshipTitle = (TextView) views[49];
        // Clears the tag on each view the binding later updates, once mapping has located the
        // views.
        this.firstButton.setTag(null);
        this.clearButton.setTag(null);
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        this.frameContainer.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        // The container is the view whose visibility d() sets from filtersEnabled.
        this.container = (ConstraintLayout) views[2];
        this.container.setTag(null);
        this.bottomPanel.setTag(null);
        this.ratingSlider.setTag(null);
        this.minLabel.setTag(null);
        this.applyButton.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only bit 0x80 pending, so the first d() pass sets the listeners, the recycler,
        // the visibility, the slider and both labels.
        k();
    }

    @Override
    public final void setSelectedFilter(ItemBinder selectedFilter) {
        // The value is stored before the bit is set, so a pass triggered by bit 0x8 reads the new
        // selection; 34 is the id that w() routes here.
        this.selectedFilter = selectedFilter;
        synchronized (this) {
            // The lock is needed because d() reads and clears the flags under the same monitor.
            dirtyFlags |= 0x8L;
        }
        c(34);
        q();
    }

    @Override
    public final void setFilterList(ArrayList filterList) {
        // Bit 0x20 makes d() rerun setupRecycler (mask 0xA8) with the new list and the current
        // selection together.
        this.filterList = filterList;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        c(38);
        q();
    }

    @Override
    public final void d() {
        long flags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a change made during this
            // pass sets fresh bits and causes another pass rather than being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        /* ---------- Binding model ---------- */
        ItemBinder selectedFilter = this.selectedFilter;
        int modeValue = 0;
        int containerVisibility = 0;
        // Fields are read once into locals, so the whole pass works from one set of values.
        DashboardVM viewModel = this.viewModel;
        ArrayList filterList = this.filterList;
        View.OnClickListener clickListener = this.clickListener;

        /* ---------- Resolve bindings ---------- */
        if ((flags & 0x96L) != 0) {
            // observable fields
            if ((flags & 0x92L) != 0) {
                // observe viewModel.filtersEnabled
                ObservableField filtersEnabled = null;
                // With a null view model, filtersEnabled stays null, observableValue stays null,
                // and t then receives null.
                if (viewModel != null) filtersEnabled = viewModel.filtersEnabled;
                // Field id 1 here is the id that n() routes to onToggleChanged, which sets bit
                // 0x2.
                C(1, filtersEnabled);
                Boolean observableValue = null;
                if (filtersEnabled != null) observableValue = (Boolean) filtersEnabled.get();

                // The boolean from t picks the visibility: true gives VISIBLE, false gives GONE.
                boolean visible = ViewDataBinding.t(observableValue);
                if ((flags & 0x92L) != 0) {
                    // Records the branch taken: 0x200 when visible, 0x100 when gone.
                    flags |= visible ? 0x200L : 0x100L;
                }
                // compute view-specific value
                containerVisibility = visible ? View.VISIBLE : View.GONE;
            }

            // Mask 0x94 covers a rankingMode change (0x4), a new view model (0x10) or a full
            // refresh.
            if ((flags & 0x94L) != 0) {
                ObservableField rankingMode = null;
                if (viewModel != null) rankingMode = viewModel.rankingMode;
                // Field id 2 matches the route in n() to onSliderChanged, which sets bit 0x4.
                C(2, rankingMode);
                Integer observableValue = null;
                if (rankingMode != null) observableValue = (Integer) rankingMode.get();

                // The int from s is later passed to ratingSlider.setValue, widened to float.
                modeValue = ViewDataBinding.s(observableValue);
            }
        }

        /* ---------- Resolve click listeners ---------- */
        ClickListener clickListenerDelegate = null;
        boolean enableClick = false;

        if ((flags & 0xC0L) != 0) {
            // enableClick is true only when a listener is bound. With none, clickListenerDelegate
            // stays null and all six views receive null, removing any earlier listener.
            if ((flags & 0xC0L) != 0) enableClick = clickListener != null;
        }

        if (enableClick) {
            // One instance is reused across passes; only its delegate changes.
            if (this.clickListener3 == null) {
                this.clickListener3 = new ClickListener();
            }
            clickListenerDelegate = this.clickListener3;
            clickListenerDelegate.delegate = clickListener;
        }

        /* ---------- Apply UI updates ---------- */
        if ((flags & 0xC0L) != 0) {
            // Mask 0xC0 covers a listener change (0x40) or a full refresh.
            this.firstButton.setOnClickListener(clickListenerDelegate);
            this.clearButton.setOnClickListener(clickListenerDelegate);
            this.contentLayout.setOnClickListener(clickListenerDelegate);
            this.frameContainer.setOnClickListener(clickListenerDelegate);
            this.bottomPanel.setOnClickListener(clickListenerDelegate);
            this.applyButton.setOnClickListener(clickListenerDelegate);
        }

        if ((flags & 0xA8L) != 0) {
            // Mask 0xA8 reruns the setup when the list (0x20) or the selection (0x8) changes, and
            // both current values are passed each time.
            RecyclerUtils.setupRecycler(
                    this.recyclerView,
                    R.layout.row_interest_chip,
                    filterList,
                    selectedFilter,
                    null,
                    false
            );
        }

        if ((flags & 0x92L) != 0) {
            // containerVisibility was computed under the same 0x92 mask, so the value applied here
            // is always the one just computed, never the default 0.
            this.container.setVisibility(containerVisibility);
        }

        if ((flags & 0x94L) != 0) {
            // Uses the same 0x94 mask as the computation of modeValue, so the slider only moves
            // when rankingMode or the view model changed, or on a full refresh.
            this.ratingSlider.setValue(modeValue);
        }

        // This block runs only on the full-refresh bit, so the two labels are filled once per k()
        // and no setter changes them. For example, tv_between is formatted with 18 and 65, and
        // tv_32km with 100.
        if ((flags & 0x80L) != 0) {
            // String.format uses the default locale when filling the format string.
            String s = String.format(minLabel.getResources().getString(R.string.tv_between), 18, 65);
            TextViewBindingAdapter.setText(this.minLabel, s);
            String s2 = String.format(emptyText.getResources().getString(R.string.tv_32km), 100);
            TextViewBindingAdapter.setText(this.emptyText, s2);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // Returns true from any setter, observable change or k() until d() clears the flags.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced by 0x80, which every mask in
            // d() includes, so the next pass redoes everything.
            dirtyFlags = 0x80L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int observableId, Object value) {
        // localFieldId is the id passed to C in d(): 1 for filtersEnabled, 2 for rankingMode,
        // while id 0 sets bit 0x1. Only observableId 0 marks anything; other ids return false.
        switch (localFieldId) {
            case 0:
                ObservableField observable = (ObservableField) value;
                if (observableId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                ObservableField observable2 = (ObservableField) value;
                return onToggleChanged(observableId);
            case 2:
                ObservableField observable3 = (ObservableField) value;
                return onSliderChanged(observableId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 0x2, which the 0x92 mask in d() turns into a new container visibility.
     */
    public final boolean onToggleChanged(int observableId) {
        if (observableId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Sets bit 0x4, so d() re-reads rankingMode and sets ratingSlider again.
     */
    public final boolean onSliderChanged(int observableId) {
        if (observableId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        // Handles variable ids 34 (selection), 83 (view model), 65, 38 (filter list) and 13 (click
        // listener), and returns false for any other id. Values are cast directly, so a value of
        // the wrong type throws ClassCastException.
        if (34 == variableId) {
            setSelectedFilter((ItemBinder) value);
        } else if (83 == variableId) {
            this.viewModel = (DashboardVM) value;
            synchronized (this) {
                // Bit 0x10 is in both the 0x92 and 0x94 masks, so both observable fields are read
                // again from the new model.
                dirtyFlags |= 0x10L;
            }
            c(83);
            q();
        } else if (65 == variableId) {
            ObservableField observable = (ObservableField) value;
        } else if (38 == variableId) {
            setFilterList((ArrayList) value);
        } else if (13 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else {
            return false;
        }
        return true;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x40, under mask 0xC0, makes the next d() rebuild the listener wiring of all six
            // views.
            dirtyFlags |= 0x40L;
        }
        c(13);
        q();
    }

    // Forwards clicks to the currently bound listener
    public static final class ClickListener implements android.view.View.OnClickListener{
        /**
         * d() sets this just before the instance is attached, so a click on an attached view has a
         * delegate to call.
         */
        public android.view.View.OnClickListener delegate;

        @Override
        public final void onClick(android.view.View arg0) {
            // The clicked view is forwarded unchanged, so the bound listener can tell the six
            // views apart.
            this.delegate.onClick(arg0);
        }
    }
}
