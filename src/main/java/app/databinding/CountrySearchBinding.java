/*
 * Binds a SignUpVM and a click listener onto a form layout: the search card's visibility follows
 * the view model's isTermsAccepted field, and taps on the search icon go to the listener. Setters
 * and the observer callback n() OR bits into mDirtyFlags under the object lock. d() takes and
 * clears those bits in one locked step and touches only the views whose bits were set. Bit 0x1
 * marks the observed field changed, 0x2 a new view model, 0x4 a new listener and 0x8 a full rebind
 * from k().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;
import androidx.databinding.ObservableField;

public final class CountrySearchBinding extends SignUpFormBinding2 {
    // The base's views under the names this binding reads.
    private final androidx.cardview.widget.CardView searchCard;
    private final androidx.appcompat.widget.AppCompatImageView imgSearch;

    /**
     * Maps five layout view ids to slots 3 through 7 of the bindings array that the constructor
     * reads.
     */
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    /**
     * Created on first need and then reused, so a later listener change only swaps its value
     * instead of installing a new object on the icon.
     */
    public ImgSearchandroidViewViewOnClickListener clickForwarder;
    /**
     * Holds every bit until the constructor's k() call replaces it with 8; later reads and writes
     * all go through synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_BY_ID.put(com.pelbezo.R.id.tv_advance_search, 3);
        VIEWS_BY_ID.put(com.pelbezo.R.id.edt_country_search, 4);
        VIEWS_BY_ID.put(com.pelbezo.R.id.edt_text, 5);
        VIEWS_BY_ID.put(com.pelbezo.R.id.swipe_refresh, 6);
        VIEWS_BY_ID.put(com.pelbezo.R.id.rv_country, 7);
    }

    public CountrySearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 8, null, VIEWS_BY_ID));
    }
    /**
     * Slot 0 is the root ConstraintLayout, slot 1 the search icon and slot 2 the search card;
     * slots 4 to 7 are ids from VIEWS_BY_ID.
     */
    private CountrySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[2]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            );
        this.searchCard = cardView;
        this.imgSearch = iconView;
        this.searchCard.setTag(null);
        this.imgSearch.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets code holding only the root view fetch this
        // binding back with getTag.
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }

    /**
     * The listener is stored before bit 0x4 is raised, so a d() that sees the bit also reads the
     * new listener.
     */
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        c(13);
        super.q();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // Snapshot and clear happen together: a setter running during the rest of d() sets fresh
        // bits that survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SignUpVM viewModel = this.mViewModel;
        View.OnClickListener clickListener = this.mClickListener;
        int viewModelIsTermsAcceptedInt0Gone8Visible0 = 0;
        ImgSearchandroidViewViewOnClickListener clickListenerForwardForlclickListener = null;

        // 0xb covers bits 0x1, 0x2 and 0x8: a changed terms field, a new view model, or a full
        // rebind.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField viewModelIsTermsAccepted1;
            if (viewModel != null) {
                viewModelIsTermsAccepted1 = viewModel.isTermsAccepted();
            } else {
                viewModelIsTermsAccepted1 = null;
            }
            this.C(0, viewModelIsTermsAccepted1);

            boolean viewModelIsTermsAccepted = ViewDataBinding.safeUnbox(viewModelIsTermsAccepted1 != null ? (Boolean) viewModelIsTermsAccepted1.get() : null);
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelIsTermsAccepted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // the search card is only shown while the flag is set
            viewModelIsTermsAcceptedInt0Gone8Visible0 = (viewModelIsTermsAccepted) ? (View.VISIBLE) : (View.GONE);
        }
        // 0xc is the listener bit 0x4 plus the rebind bit 0x8; with a null listener the forwarder
        // stays null and the icon is given null.
        if ((dirtyFlags & 0xcL) != 0 && clickListener != null) {
            clickListenerForwardForlclickListener = clickForwarder;
            if (clickListenerForwardForlclickListener == null) {
                clickListenerForwardForlclickListener = new ImgSearchandroidViewViewOnClickListener();
                clickForwarder = clickListenerForwardForlclickListener;
            }
            clickListenerForwardForlclickListener.value = clickListener;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.searchCard.setVisibility(viewModelIsTermsAcceptedInt0Gone8Visible0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.imgSearch.setOnClickListener(clickListenerForwardForlclickListener);
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        ObservableField ViewModelIsTermsAccepted = (ObservableField) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            this.mViewModel = (SignUpVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            c(83);
            q();
        }
        else if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stays installed on the icon across rebinds; onClick passes the clicked view straight to
     * whatever listener value holds.
     */
    public static final class ImgSearchandroidViewViewOnClickListener implements View.OnClickListener {
        public View.OnClickListener value;
        @Override
        public final void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
