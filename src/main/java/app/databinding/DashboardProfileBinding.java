/*
 * Binds a dashboard profile layout to a DashboardVM and a click listener. Three Boolean
 * ObservableFields on the view model drive the submit button's tint and the visibility of two
 * pairs of views. One shared DashboardClickHandler forwards clicks from six views to the listener.
 * Each change sets a bit in dirtyFlags through n(), w() or setClickListener(), and d() takes and
 * clears those bits under the lock, then recomputes and applies only the parts whose masks match.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.pelbezo.util.CustomDescriptionEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public final class DashboardProfileBinding extends DashboardDescriptionBinding {
    /**
     * Maps view ids to slots 9 to 14 of the array from mapBindings; slots 0 to 8 are not listed
     * here and are cast by position in the private constructor.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Created lazily in d() the first time a listener is present, then reused with only its
     * listener field replaced.
     */
    public DashboardClickHandler clickHandler;
    /**
     * Bits: 0x1 button observable, 0x2 description observable, 0x4 subtitle observable, 0x8 view
     * model, 0x10 click listener, 0x20 full pass set by k().
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.pelbezo.R.id.top_bar_view, 9);
        viewsWithIds.put(com.pelbezo.R.id.ll_profile_top_bar, 10);
        viewsWithIds.put(com.pelbezo.R.id.card_report_profile_menu, 11);
        viewsWithIds.put(com.pelbezo.R.id.rcv_report_profile_menu, 12);
        viewsWithIds.put(com.pelbezo.R.id.tv_other, 13);
        viewsWithIds.put(com.pelbezo.R.id.cl_profile_upload_ss, 14);
    }

    public DashboardProfileBinding(DataBindingComponent binding, View view) {

        this(binding, view, ViewDataBinding.mapBindings(binding, view, 15, null, viewsWithIds));

    }


    private DashboardProfileBinding(DataBindingComponent binding, View view, Object[] views) {

        super(binding, view,
            (MaterialButton) views[8],
            (CustomDescriptionEditText) views[4],
            (ShapeableImageView) views[5],
            (AppCompatImageView) views[6],
            (AppCompatImageView) views[1],
            (LinearLayout) views[2],
            (RecyclerView) views[12],
            (View) views[9],
            (MaterialTextView) views[3],
            (TextView) views[7]
        );
        MaterialCardView reportMenuCard = (MaterialCardView) views[11];
        MaterialCardView uploadScreenshotCard = (MaterialCardView) views[14];
        LinearLayout profileTopBar = (LinearLayout) views[10];
        MaterialTextView otherText = (MaterialTextView) views[13];
        // -1 sets every bit; k() at the end of the constructor replaces it with 0x20, which every
        // mask tested in d() includes, so the first pass applies everything.
        this.dirtyFlags = -1L;

        this.submitButton.setTag(null);
        this.descriptionInput.setTag(null);
        this.avatarImage.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.containerLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        view.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }

    /**
     * Returns true only for local field id 0, after setting bit 0x2 so the next d() re-reads
     * descriptionVisible.
     */
    public final boolean onObservableOneChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Same pattern for the subtitle observable, using bit 0x4.
     */
    public final boolean onObservableTwoChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Stores the listener and sets bit 0x10; with 0x20 that forms mask 48, which d() uses to
     * rebuild the click handler and reattach it to all six clickable views.
     */
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        c(13);
        q();
    }

    @Override
    public final void d() {
        DashboardClickHandler clickHandler;
        long j;
        int descVisibility;
        int subVisibility;
        int buttonBgColor;
        synchronized (this) {
            // Reading and clearing the flags in one locked block means a change arriving while d()
            // runs sets a fresh bit that the following pass picks up.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DashboardVM vm = this.viewModel;
        View.OnClickListener clickListener = this.mClickListener;
        // 0x2f is 0x1|0x2|0x4|0x8|0x20, so the view-model block is skipped when only the click
        // listener changed (bit 0x10 alone).
        if ((j & 0x2fL) != 0) {
            // 41 is 0x29 = 0x1|0x8|0x20: the button value is recomputed when its observable fires,
            // the view model is replaced, or a full pass is pending.
            if ((j & 41) != 0) {
                ObservableField buttonObservable = vm != null ? vm.buttonEnabled : null;
                // The slot number passed here matches the first argument n() checks: 0 sets bit
                // 0x1, 1 sets 0x2 and 2 sets 0x4.
                C(0, buttonObservable);
                // With a null view model the observable is null too, and safeUnbox is then given
                // null.
                boolean buttonEnabled = safeUnbox(buttonObservable != null ? (Boolean) buttonObservable.get() : null);
                if ((j & 41) != 0) {
                    if (buttonEnabled) {
                        j |= 512L;
                    } else {
                        j |= 256L;
                    }
                }
                // The colour resource is resolved against the submit button; true picks
                // colorPrimary, false picks grey2.
                buttonBgColor = ViewDataBinding.getColorFromResource(
                    this.submitButton,
                    buttonEnabled ? com.pelbezo.R.color.colorPrimary : com.pelbezo.R.color.grey2
                );
            } else {
                buttonBgColor = 0;
            }
            if ((j & 42) != 0) {
                // 42 is 0x2a = 0x2|0x8|0x20; same recompute rule for the description pair, using
                // slot 1.
                ObservableField descVisibleObservable = vm != null ? vm.descriptionVisible : null;
                C(1, descVisibleObservable);
                boolean descVisible = safeUnbox(descVisibleObservable != null ? (Boolean) descVisibleObservable.get() : null);
                if ((j & 42) != 0) {
                    if (descVisible) {
                        j |= 2048L;
                    } else {
                        j |= 1024L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so false removes both descriptionInput
                // and titleText from the layout.
                descVisibility = descVisible ? 0 : 8;
            } else {
                descVisibility = 0;
            }
            // 44 is 0x2c = 0x4|0x8|0x20, for the observable in slot 2; its visibility goes to
            // leftIcon and subtitleText.
            if ((j & 44) != 0) {
                ObservableField subVisibleObservable = vm != null ? vm.subtitleVisible : null;
                C(2, subVisibleObservable);
                boolean subVisible = safeUnbox(subVisibleObservable != null ? (Boolean) subVisibleObservable.get() : null);
                if ((j & 44) != 0) {
                    if (subVisible) {
                        j |= 128L;
                    } else {
                        j |= 64L;
                    }
                }
                subVisibility = subVisible ? 0 : 8;
            } else {
                subVisibility = 0;
            }
        } else {
            // Defaults for when no view-model bit is set; they are never applied then, because
            // each setter below is guarded by the same masks.
            subVisibility = 0;
            descVisibility = 0;
            buttonBgColor = 0;
        }
        // 48 is 0x10|0x20: the handler is rebuilt only when the listener changed or a full pass is
        // pending. With a null listener the handler stays null and all six views get a null click
        // listener.
        long buttonState = j & 48;
        if (buttonState != 0 && clickListener != null) {
            DashboardClickHandler handler = this.clickHandler;
            if (handler == null) {
                handler = new DashboardClickHandler();
                this.clickHandler = handler;
            }
            handler.listener = clickListener;
            clickHandler = handler;
        } else {
            clickHandler = null;
        }
        if ((j & 41) != 0) {
            // The tint is applied only when ViewDataBinding.o is at least 21.
            if (ViewDataBinding.o >= 21) {
                this.submitButton.setBackgroundTintList(ColorStateList.valueOf(buttonBgColor));
            }
        }
        if (buttonState != 0) {
            // One handler instance serves submitButton, avatarImage, leftIcon, rightIcon,
            // containerLayout and subtitleText, so replacing its listener field redirects all of
            // them at once.
            this.submitButton.setOnClickListener(clickHandler);
            ShapeableImageView imageView = this.avatarImage;
            AppCompatImageView searchFilter = this.leftIcon;
            AppCompatImageView backIn = this.rightIcon;
            LinearLayout headerLayout = this.containerLayout;
            TextView toolbarTitle = this.subtitleText;
            imageView.setOnClickListener(clickHandler);
            searchFilter.setOnClickListener(clickHandler);
            backIn.setOnClickListener(clickHandler);
            headerLayout.setOnClickListener(clickHandler);
            toolbarTitle.setOnClickListener(clickHandler);
        }
        if ((j & 42) != 0) {
            this.descriptionInput.setVisibility(descVisibility);
            this.titleText.setVisibility(descVisibility);
        }
        if ((j & 44) != 0) {
            this.leftIcon.setVisibility(subVisibility);
            this.subtitleText.setVisibility(subVisibility);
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
            this.dirtyFlags = 0x20L;
        }
        q();
    }

    /**
     * Routes a change by slot: 0 sets bit 0x1 here, while 1 and 2 go to the helper methods. Only
     * local field id 0 counts, and any other slot returns false.
     */
    @Override
    public final boolean n(int i, int i2, Object obj) {
        if (i == 0) {
            ObservableField buttonObservable = (ObservableField) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (i == 1) {
            ObservableField descVisibleObservable = (ObservableField) obj;
            return onObservableOneChanged(i2);
        }
        if (i != 2) {
            return false;
        }
        ObservableField subVisibleObservable = (ObservableField) obj;
        return onObservableTwoChanged(i2);
    }

    @Override
    public final boolean w(int i, Object obj) {
        // Variable id 83 replaces the view model and sets bit 0x8, so all three observables are
        // re-read in d(). Id 13 goes through setClickListener, and other ids return false.
        if (83 == i) {
            this.viewModel = (DashboardVM) obj;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            c(83);
            q();
        } else if (13 != i) {
            return false;
        } else {
            setClickListener((View.OnClickListener) obj);
        }
        return true;
    }

    /**
     * Forwards each click to listener; d() only attaches it after assigning a non-null listener.
     */
    public static final class DashboardClickHandler implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
