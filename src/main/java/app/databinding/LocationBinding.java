/*
 * Binds the sign-up location screen. The view model's address LiveData is shown in a text view,
 * and a two-way listener writes edits back into it. The first card is visible only while
 * isUploading holds true. One click listener is routed to the second card and the image. Changes
 * to the two observed values come back through n and set dirty bits. Bits: 0x1 address, 0x2
 * uploading, 0x8 view model, 0x10 listener, 0x20 all.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.pelbezo.core.model.LocationModel;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LocationBinding extends SignUpChoiceBinding  {
    // The base's views under the names this binding reads.
    private final android.widget.TextView editTextView;

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelbezo.R.id.scrollView, 5);
        sViewsWithIds.put(com.pelbezo.R.id.img_located_icon, 6);
        sViewsWithIds.put(com.pelbezo.R.id.location_progress_bar, 7);
        sViewsWithIds.put(com.pelbezo.R.id.lottie_main, 8);
    }

    public LocationClickListener mClickListenerOnClickAndroidViewViewOnClickClickListener;

    public long mDirtyFlags = -1L;

    public LocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the root, 1 to 4 the views passed to the base, and 5 to 8 the ids only
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialCardView) bindings[4],
                (MaterialCardView) bindings[1],
                (AppCompatImageView) bindings[3],
                (TextView) bindings[2]);
        // Must follow super, because textView is assigned inside the base constructor.
        this.editTextView = textView;
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.editTextView.setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32L is bit 0x20. It is inside the masks 0x29, 0x2a and 0x30, and it is the only bit
            // that installs the text watcher.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            // Id 45 is accepted but only cast into a local variable. The value is never stored.
            LocationModel.LocationDataItem data = (LocationModel.LocationDataItem) variable;
        }
        else if (83 == variableId) {
            this.mViewModel = (SignUpVM) variable;
            synchronized(this) {
                // Bit 0x8 makes both address and isUploading be read and re-registered from the
                // new view model, but it leaves the click listener alone.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        }
        else if (13 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 falls only within mask 0x30, so only the click listeners are rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 observes the address LiveData and local field 1 observes
                // isUploading. The same slot numbers are passed to the registration calls in
                // executeBindings.
                return onChangeViewModelAddress((MutableLiveData<String>) object, fieldId);
            case 1 : {
                ObservableField<Boolean> viewModelIsUploading = (ObservableField<Boolean>) object;
                // The cast object goes unused: the handler needs only the field id.
                return onChangeViewModelIsUploading(fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelAddress(MutableLiveData<String> ViewModelAddress, int fieldId) {
        // Field id 0 is the whole-value change of the LiveData, which marks the address bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsUploading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGetValue = null;
        boolean viewModelIsUploadingGet = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        SignUpVM viewModel = mViewModel;
        int viewModelIsUploadingViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.Boolean> viewModelIsUploading = null;
        LocationClickListener androidViewViewOnClickClickListenerAndroidViewViewOnClickClickListener = null;

        // 0x29 = address, view model or all: in each case the LiveData and its current value have
        // to be read again.
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                // Points slot 0 at the current LiveData, or at null when there is no view model.
                // This way a later setValue on it comes back through n as local field 0.
                updateLiveDataRegistration(0, viewModelAddress);

                if (viewModelAddress != null) {
                    // read viewModel.address.getValue()
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
        }
        // 0x2a = uploading, view model or all.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isUploading
                    viewModelIsUploading = viewModel.isUploading();
                }
                // Points slot 1 at the current ObservableField, so that later set calls come back
                // through n as local field 1.
                updateRegistration(1, viewModelIsUploading);

                // read viewModel.isUploading's value, null counting as false
                viewModelIsUploadingGet = safeUnbox(viewModelIsUploading != null ? viewModelIsUploading.get() : null);
            if((dirtyFlags & 0x2aL) != 0) {
                if(viewModelIsUploadingGet) {
                        // Together with 0x40, set only on the local copy and not tested
                        // afterwards.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                viewModelIsUploadingViewVISIBLEViewGONE = ((viewModelIsUploadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null listener leaves the stub local null, so both views get a null click listener.
            if (clickListener != null) {
                // read clickListener::onClick
                androidViewViewOnClickClickListenerAndroidViewViewOnClickClickListener = (mClickListenerOnClickAndroidViewViewOnClickClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickClickListener = new LocationClickListener()) : mClickListenerOnClickAndroidViewViewOnClickClickListener;
                androidViewViewOnClickClickListenerAndroidViewViewOnClickClickListener.value = clickListener;
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.cardFirst.setVisibility(viewModelIsUploadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The second card and the image share the same stub, so one listener handles both.
            this.cardSecond.setOnClickListener( androidViewViewOnClickClickListenerAndroidViewViewOnClickClickListener);
            this.imageView.setOnClickListener( androidViewViewOnClickClickListenerAndroidViewViewOnClickClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Writes the address value, which may be null, into the text view.
            TextBindingAdapter.setText(this.editTextView, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the all-bit 0x20 reaches here, so the watcher is attached during the first bind
            // and stays in place afterwards. It reports text changes to the inverse listener
            // below.
            TextViewBindingAdapter.setTextWatcher(this.textView, null, null, null, editTextViewandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static final class LocationClickListener implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        @Override
        public final void onClick(android.view.View arg0) {
            // The stub is only handed out after value has been set from a non-null listener.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Called on every text change. It writes the typed text into the view model's address
     * LiveData. That LiveData's observer then sets bit 0x1, and the next pass writes the value
     * back into the same text view.
     */
    public final InverseBindingListener editTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue()
            //         is viewModel.address.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = editTextView.getText().toString();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address
            MutableLiveData<java.lang.String> viewModelAddress = null;
            // viewModel
            SignUpVM viewModel = mViewModel;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;


            // With no view model, or no address LiveData, the typed text is dropped and nothing is
            // written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddress.setValue((callbackArg_0));
                }
            }
        }
    };
}
