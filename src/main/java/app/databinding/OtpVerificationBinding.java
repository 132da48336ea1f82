/*
 * Connects the OTP verification layout's views to a ProfileVM, an observable loading flag and a
 * click listener. The loading flag drives the verify button's progress view. The view model's
 * canResend drives whether the resend text is enabled and its color, and one forwarding listener
 * serves five clickable views. Setters and observers OR bits into mDirtyFlags and request a
 * rebind; executeBindings takes and clears those bits under the lock and updates only the affected
 * views. Registration slot 0 observes the loading field passed to setLoading, and slot 1 observes
 * the view model's canResend.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public final class OtpVerificationBinding extends ProfileBinding5 {
    // The base's views under the names this binding reads.
    private final com.pelbezo.presentation.helper.custom.view.CustomMaterialButton btnVerify;
    private final com.pelbezo.presentation.helper.custom.view.CustomMaterialButton btnSkip;
    private final androidx.appcompat.widget.AppCompatImageView ivBack;
    private final com.google.android.material.textview.MaterialTextView tvChangeEmail;
    /**
     * btnVerify is also the button whose progress view follows the loading flag, and tvResendOtp
     * receives both the enabled state and the text color.
     */
    private final com.google.android.material.textview.MaterialTextView tvResendOtp;

    /**
     * Ids here fill slots 6 to 25 of the bindings array. Slots 0 to 5 are absent and are the views
     * mapBindings finds by their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.pelbezo.R.id.contact_verification_toolBar, 6);
        sViewsWithIds.put(com.pelbezo.R.id.scroll_main, 7);
        sViewsWithIds.put(com.pelbezo.R.id.tv_otp, 8);
        sViewsWithIds.put(com.pelbezo.R.id.tv_otp_dis, 9);
        sViewsWithIds.put(com.pelbezo.R.id.tv_otp_check_des, 10);
        sViewsWithIds.put(com.pelbezo.R.id.materialCardView2, 11);
        sViewsWithIds.put(com.pelbezo.R.id.edt_1, 12);
        sViewsWithIds.put(com.pelbezo.R.id.materialCardView3, 13);
        sViewsWithIds.put(com.pelbezo.R.id.edt_2, 14);
        sViewsWithIds.put(com.pelbezo.R.id.materialCardView4, 15);
        sViewsWithIds.put(com.pelbezo.R.id.edt_3, 16);
        sViewsWithIds.put(com.pelbezo.R.id.materialCardView5, 17);
        sViewsWithIds.put(com.pelbezo.R.id.edt_4, 18);
        sViewsWithIds.put(com.pelbezo.R.id.materialCardView6, 19);
        sViewsWithIds.put(com.pelbezo.R.id.edt_5, 20);
        sViewsWithIds.put(com.pelbezo.R.id.cv_6, 21);
        sViewsWithIds.put(com.pelbezo.R.id.edt_6, 22);
        sViewsWithIds.put(com.pelbezo.R.id.edt_otp, 23);
        sViewsWithIds.put(com.pelbezo.R.id.edt_view, 24);
        sViewsWithIds.put(com.pelbezo.R.id.tv_timer, 25);
    }

    public ForwardingClickListener clickForwarder;

    public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is the slot count, one more than the highest index used (25). null means no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor takes, so a mismatched view throws
        // ClassCastException here. Slot 0, the root ConstraintLayout, is used only to clear its
        // tag.
        super(bindingComponent, root
            , (CustomMaterialButton) bindings[5]
            , (CustomMaterialButton) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (EditText) bindings[23]
            , (View) bindings[24]
            , (AppCompatImageView) bindings[1]
            , (ScrollView) bindings[7]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[25]
            );
        // These aliases read the base's fields after super has set them, so they refer to the
        // views from the slots just passed in.
        this.btnVerify = primaryButton;
        this.btnSkip = secondaryButton;
        this.ivBack = avatarImage;
        this.tvChangeEmail = titleText;
        this.tvResendOtp = footerText;
        this.btnVerify.setTag(null);
        this.btnSkip.setTag(null);
        this.ivBack.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvChangeEmail.setTag(null);
        this.tvResendOtp.setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        // Runs after the field initializer set every bit, and leaves only the full-rebind bit 0x10
        // pending for the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks executeBindings tests (0x16, 0x11 and 0x18), so one
                // assignment refreshes every binding.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x10 from invalidateAll, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 83 stores the view model and marks 0x4, id 65 goes through setLoading and id 13 through
     * setClickListener. Any other id returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            this.mViewModel = (ProfileVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        }
        else if (65 == variableId) {
            setLoading((ObservableField<Boolean>) variable);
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
     * Registers slot 0 before storing, so later set calls on this field reach onFieldChange case
     * 0. Passing null drops the observer of the previous field, and the progress view is then
     * hidden on the next pass.
     */
    public final void setLoading(ObservableField<Boolean> Loading) {
        updateRegistration(0, Loading);
        this.mIsLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Stores the listener and marks 0x8 so the next pass re-wires the five clickable views. null
     * removes their listeners.
     */
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * fieldId 0 is the whole-value change an ObservableField reports on set. Slot 0 (the loading
     * field) marks 0x1 directly, slot 1 (canResend) goes through onViewModelCanResendChanged, and
     * anything else returns false so no rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onViewModelCanResendChanged(fieldId);
        }
        return false;
    }
    /**
     * E.g. canResend.set(true) arrives here as slot 1 with fieldId 0 and marks 0x2. On the next
     * pass 0x2 & 0x16 is nonzero, so the resend text is refreshed, while 0x2 & 0x11 and 0x2 & 0x18
     * are both 0, leaving progress and listeners alone.
     */
    public final boolean onViewModelCanResendChanged(int fieldId) {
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
        // Copying and zeroing under one lock means a change arriving mid-pass sets new bits and
        // schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoadingGet = false;
        int viewModelCanResendViewColorPrimaryViewColorGrey2 = 0;
        ProfileVM viewModel = this.mViewModel;
        View.OnClickListener clickListener = this.mClickListener;
        java.lang.Boolean viewModelCanResendGet = false;
        ObservableField<Boolean> viewModelCanResend = null;
        ObservableField<Boolean> isLoading = this.mIsLoading;
        ForwardingClickListener clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper = null;
        boolean viewModelCanResendGetBoolean = false;

        // 0x16 covers full rebind (0x10), a new view model (0x4) or a canResend change (0x2).
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canResend
                    viewModelCanResend = viewModel.canResend;
                }
                // Moves the slot-1 observer to the current view model's canResend, registering
                // null when there is no view model.
                updateRegistration(1, viewModelCanResend);


                // A null view model, field or value becomes false through safeUnbox, which selects
                // grey2 and the disabled state.
                if (viewModelCanResend != null) {
                    // read viewModel.canResend.get()
                    viewModelCanResendGet = viewModelCanResend.get();
                }


                // read safeUnbox(viewModel.canResend.get())
                viewModelCanResendGetBoolean = ViewDataBinding.safeUnbox(viewModelCanResendGet);
            if((dirtyFlags & 0x16L) != 0) {
                if(viewModelCanResendGetBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.canResend.get() ? @color/colorPrimary : @color/grey2
                viewModelCanResendViewColorPrimaryViewColorGrey2 = viewModelCanResendGetBoolean ? getColorFromResource(tvResendOtp, com.pelbezo.R.color.colorPrimary) : getColorFromResource(tvResendOtp, com.pelbezo.R.color.grey2);
        }
        // 0x11 covers full rebind or a loading change, whether from setLoading or from the field's
        // own set. A null field or null value reads as false.
        if ((dirtyFlags & 0x11L) != 0) {

                // read isLoading.get()
                isLoadingGet = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.get() : null);
        }
        // 0x18 covers full rebind or a new click listener. The forwarder is created once, kept in
        // clickForwarder, and only its target changes afterwards.
        if ((dirtyFlags & 0x18L) != 0) {

                if ((clickListener) != (null)) {
                    clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper = clickForwarder;
                    if (clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper == null) {
                        clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper = new ForwardingClickListener();
                        clickForwarder = clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper;
                    }
                    clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper.listener = clickListener;
                }
                else {
                    // A null listener yields null, so the five views below lose their click
                    // listeners.
                    clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper = null;
                }
        }
        // The progress view of btnVerify is VISIBLE only while the loading value is true, and GONE
        // otherwise.
        if ((dirtyFlags & 0x11L) != 0) {

            this.btnVerify.getProgress().setVisibility(isLoadingGet ? View.VISIBLE : View.GONE);
        }
        // The five views share one forwarder, so a single listener handles all of them and
        // receives the clicked View to tell them apart.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnVerify.setOnClickListener(clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper);
            this.btnSkip.setOnClickListener(clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper);
            this.ivBack.setOnClickListener(clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper);
            this.tvChangeEmail.setOnClickListener(clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper);
            this.tvResendOtp.setOnClickListener(clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper);
        }
        // true enables tvResendOtp and colors it colorPrimary. false disables it and colors it
        // grey2, with both colors read through tvResendOtp's resources.
        if ((dirtyFlags & 0x16L) != 0) {

            this.tvResendOtp.setEnabled(viewModelCanResendGetBoolean);
            this.tvResendOtp.setTextColor(viewModelCanResendViewColorPrimaryViewColorGrey2);
        }
    }
    // Forwards clicks to the currently bound click listener
    public static final class ForwardingClickListener implements View.OnClickListener {
        /**
         * executeBindings sets this to the non-null bound listener before the forwarder is
         * attached to any view.
         */
        public View.OnClickListener listener;

        public ForwardingClickListener() {}

        @Override
        public final void onClick(View view) {
            this.listener.onClick(view);
        }
    }
    // dirty flags: 0x1 isLoading, 0x2 viewModel.canResend, 0x4 viewModel, 0x8 clickListener, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
