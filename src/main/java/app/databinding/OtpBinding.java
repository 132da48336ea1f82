/*
 * Binds the OTP verification screen: it shows a progress indicator on the verify button while a
 * loading flag is true, enables and colors the resend text from the view model's own loading
 * field, and forwards clicks on two buttons and three texts to one listener. Setters reached
 * through w() and change callbacks reached through n() each set a dirty bit; d() takes and clears
 * the bits under the lock and recomputes only the groups whose bits are set. Bits are 1
 * loading-state field, 2 view model's field, 4 view model, 8 listener and 16 full rebind set by
 * k().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public final class OtpBinding extends OtpBase {
    // The base's views under the names this binding reads.
    private final com.pelbezo.presentation.helper.custom.view.CustomMaterialButton materialBtnVerifyEmail;
    private final com.pelbezo.presentation.helper.custom.view.CustomMaterialButton customBtnPhoneNumber;
    private final com.google.android.material.textview.MaterialTextView tvOtp;
    private final com.google.android.material.textview.MaterialTextView tvOtpDis;
    private final com.google.android.material.textview.MaterialTextView tvResend;
    public OtpClickForwarder clickWrapper;
    public long dirtyFlags;
    /**
     * Lists only slots 6 to 12; slots 0 to 5 are read from the array without an id entry here.
     */
    public static final SparseIntArray idIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndex = sparseIntArray;
        sparseIntArray.put(com.pelbezo.R.id.ll_drop_down_language, 6);
        sparseIntArray.put(com.pelbezo.R.id.scroll_main, 7);
        sparseIntArray.put(com.pelbezo.R.id.tv_otp, 8);
        sparseIntArray.put(com.pelbezo.R.id.tv_otp_dis, 9);
        sparseIntArray.put(com.pelbezo.R.id.tv_otp_check_des, 10);
        sparseIntArray.put(com.pelbezo.R.id.otp_view, 11);
        sparseIntArray.put(com.pelbezo.R.id.tv_timer, 12);
    }

    public OtpBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.m(bindingComponent, view, 13, null, idIndex));
    }

    // Receives the mapped views so the base binding can be built from them first.
    private OtpBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (CustomMaterialButton) bindings[5],
                (CustomMaterialButton) bindings[4],
                (MaterialTextView) bindings[1],
                (PinView) bindings[11],
                (ScrollView) bindings[7],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[12]);
        this.materialBtnVerifyEmail = signUpButton;
        this.customBtnPhoneNumber = verifyButton;
        this.tvOtp = titleText;
        this.tvOtpDis = firstText;
        this.tvResend = thirdText;
        // Overwritten with 16 by k() at the end of the constructor.
        this.dirtyFlags = -1L;
        MaterialToolbar toolbarOtp = (MaterialToolbar) bindings[6];
        MaterialTextView otpTitle = (MaterialTextView) bindings[8];
        MaterialTextView tvOtpCheckDes = (MaterialTextView) bindings[10];

        this.materialBtnVerifyEmail.setTag(null);
        this.customBtnPhoneNumber.setTag(null);
        this.tvOtp.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvOtpDis.setTag(null);
        this.tvResend.setTag(null);
        view.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }

    /**
     * Called for changes on the view model's loading field; only field id 0 sets bit 2, any other
     * id is ignored and reported as unhandled.
     */
    public final boolean onFieldChanged(int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        c(13);
        super.q();
    }

    public final void setLoadingState(ObservableField<Boolean> loadingState) {
        // Index 0 is the slot that n() handles in its first case, setting bit 1 when the field
        // reports id 0.
        C(0, loadingState);
        this.isLoading = loadingState;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        c(65);
        super.q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object component) {
        // Local id 0 is the loading-state field given to setLoadingState, 1 the view model's field
        // passed in d(); other ids return false.
        switch (localFieldId) {
            case 0: {
                ObservableField loadingState = (ObservableField) component;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                ObservableField vmLoadingState = (ObservableField) component;
                return onFieldChanged(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        q();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean w(int variableId, Object obj) {
        boolean z = true;
        switch (variableId) {
            // Storing the view model sets bit 4, which pulls it into the resend group in d() but
            // not the progress or click groups.
            case 83:
                this.mViewModel = (SignUpVM) obj;
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                c(83);
                super.q();
                z = true;
                break;
            case 65:
                setLoadingState((ObservableField) obj);
                z = true;
                break;
            case 13:
                setClickListener((View.OnClickListener) obj);
                z = true;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignUpVM viewModel = this.mViewModel;
        ObservableField loadingState = this.isLoading;
        View.OnClickListener listener = this.clickListener;
        int visible = 0;
        OtpClickForwarder otpClickForwarder = null;

        // View-model state, view model or full rebind.
        long resendMask = dirtyFlags & 0x16L;
        boolean isLoadingUnboxed;
        int resendColor;
        // 0x16 is 16, 4 and 2; e.g. a change on the view model's field gives flags 2, so 2 & 0x16
        // = 2 re-reads it here while 2 & 0x11 = 0 skips the progress step.
        if (resendMask != 0L) {
            ObservableField vmLoadingState;
            if (viewModel != null) {
                vmLoadingState = viewModel.isLoading();
            } else {
                vmLoadingState = null;
            }
            // Passes the current view model's field, or null without a view model, under index 1,
            // the index n() routes to onFieldChanged.
            C(1, vmLoadingState);
            isLoadingUnboxed = ViewDataBinding.safeUnbox(vmLoadingState != null ? (Boolean) vmLoadingState.get() : null);
            if (resendMask != 0L) {
                // Records in the local copy which value was seen: 64 when true, 32 when false.
                dirtyFlags |= isLoadingUnboxed ? 64L : 32L;
            }
            // Primary color when the view model's flag is true, grey otherwise; the same value
            // enables the resend text below.
            resendColor = ViewDataBinding.getColorFromResource(this.thirdText, isLoadingUnboxed
                    ? com.pelbezo.R.color.colorPrimary
                    : com.pelbezo.R.color.grey2);
        } else {
            isLoadingUnboxed = false;
            resendColor = 0;
        }

        // Loading state or full rebind.
        long progressMask = dirtyFlags & 0x11L;
        boolean showProgress;
        if (progressMask != 0L) {
            Boolean loadingValue;
            if (loadingState != null) {
                loadingValue = (Boolean) loadingState.get();
            } else {
                loadingValue = null;
            }
            // A missing field or a null value both mean no progress indicator.
            if (loadingValue != null) {
                showProgress = loadingValue;
            } else {
                showProgress = false;
            }
        } else {
            showProgress = false;
        }

        // Click listener or full rebind.
        long clickMask = dirtyFlags & 0x18L;
        // Mask 0x18 is listener or full rebind; with a null listener the forwarder stays null and
        // the five views get a null listener below.
        if (clickMask != 0L && listener != null) {
            otpClickForwarder = this.clickWrapper;
            if (otpClickForwarder == null) {
                otpClickForwarder = new OtpClickForwarder();
                this.clickWrapper = otpClickForwarder;
            }
            otpClickForwarder.listener = listener;
        }
        if (progressMask != 0L) {
            CustomMaterialButton customMaterialButton = this.materialBtnVerifyEmail;
            // Throws from the Kotlin runtime if the button is null, before its progress child is
            // touched.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customMaterialButton, "view");
            // 8 is View.GONE and 0 View.VISIBLE, so the indicator shows only while the loading
            // value is true.
            customMaterialButton.getProgress().setVisibility(!showProgress ? 8 : visible);
        }
        if (clickMask != 0L) {
            this.materialBtnVerifyEmail.setOnClickListener(otpClickForwarder);
            this.customBtnPhoneNumber.setOnClickListener(otpClickForwarder);
            this.tvOtp.setOnClickListener(otpClickForwarder);
            this.tvOtpDis.setOnClickListener(otpClickForwarder);
            this.tvResend.setOnClickListener(otpClickForwarder);
        }
        // Same mask as the resend group, so enabled state and color always move together.
        if ((dirtyFlags & 0x16L) != 0L) {
            this.tvResend.setEnabled(isLoadingUnboxed);
            this.tvResend.setTextColor(resendColor);
        }
    }

    public static final class OtpClickForwarder implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View p0) {
            // Only attached while a listener is set, so listener is non-null whenever a view calls
            // this.
            listener.onClick(p0);
        }
    }
}
