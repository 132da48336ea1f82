/*
 * Binds the sign-up view model's country code, held in an ObservableField, into the errorText
 * view. The binding runs again whenever the view model or the field's value changes. Bit 1 marks a
 * field change reported through n, bit 2 a new view model and bit 8 a full refresh, and
 * executeBindings acts on mask 11, which is the three together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pelbezo.R;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;

public final class GenderBinding2 extends SignUpBinding8 {

    public long dirtyFlags = -1L;

    /**
     * Places the card, the frame image and the gender list in slots 2 to 4; slot 0 is the root
     * layout and slot 1 the errorText.
     */
    public static final SparseIntArray viewIndices;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.materialCardView8, 2);
        sparseIntArray.put(R.id.iv_frame, 3);
        sparseIntArray.put(R.id.rv_gender, 4);
    }

    public GenderBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIndices));
    }

    private GenderBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[1]);
        // Views without a field in the base class are still cast
        CircularImageView frameImage = (CircularImageView) bindings[3];
        MaterialCardView cardView = (MaterialCardView) bindings[2];
        RecyclerView genderList = (RecyclerView) bindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.errorText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 8 so the first pass binds the text.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String str;
        long j10;
        // The flags are taken and cleared atomically, so any change that arrives during the pass
        // is kept for the next one.
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignUpVM signUpVM = this.viewModel;
        if ((j10 & 11) != 0) {
            ObservableField countryCode = signUpVM != null ? signUpVM.getCountryCode() : null;
            // Registers the field, or null when there is no view model, as local field 0. Change
            // notices for it come back through n with id 0 and set bit 1.
            updateRegistration(0, countryCode);
            if (countryCode != null) {
                // The field's value is cast to String; a value of any other type would throw
                // ClassCastException here.
                str = (String) countryCode.get();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if ((j10 & 11) != 0) {
            TextBindingAdapter.bindText(this.errorText, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean n(int i10, int i11, Object obj) {
        // Only local field 0 with property id 0 counts as a change; anything else returns false
        // and leaves the flags alone.
        if (i10 != 0) {
            return false;
        }
        ObservableField field = (ObservableField) obj;
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // Id 83 stores the view model, sets bit 2 and requests a rebind; ids other than 83 and 13
        // return false.
        if (83 == i10) {
            this.viewModel = (SignUpVM) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(83);
            requestRebind();
        } else if (13 != i10) {
            return false;
        } else {
            View.OnClickListener listener = (View.OnClickListener) obj;
        }
        return true;
    }
}
