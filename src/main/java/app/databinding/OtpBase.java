/*
 * Abstract data binding for the OTP screen's layout. It holds the sign-up and verify buttons, the
 * title, the PIN entry, the scroll container and four text views, all fixed once the constructor
 * runs. It also holds three mutable variables (the loading flag, the click listener and the
 * SignUpVM), which start null because nothing here assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;


import com.chaos.view.PinView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;
import androidx.databinding.ObservableField;

public abstract class OtpBase extends ViewDataBinding {

    // region ====== Properties

    public final CustomMaterialButton signUpButton;

    public final CustomMaterialButton verifyButton;

    public final com.google.android.material.textview.MaterialTextView titleText;

    /**
     * The PinView where the code is typed; the four text views are separate fields beside it.
     */
    public final com.chaos.view.PinView pinView;

    public final android.widget.ScrollView scrollView;

    public final com.google.android.material.textview.MaterialTextView firstText;

    public final com.google.android.material.textview.MaterialTextView secondText;

    public final com.google.android.material.textview.MaterialTextView thirdText;

    public final com.google.android.material.textview.MaterialTextView fourthText;

    /**
     * Null until assigned, and even when set its get() can return null, so unbox it only after a
     * null check.
     */
    public ObservableField<Boolean> isLoading;

    /**
     * One listener for the screen; nothing here attaches it to either button.
     */
    public View.OnClickListener clickListener;

    public SignUpVM mViewModel;
    // endregion

    // region ====== Constructor

    public OtpBase(
            Object component,
            View root,
            CustomMaterialButton signUpButton,
            CustomMaterialButton verifyButton,
            com.google.android.material.textview.MaterialTextView titleText,
            com.chaos.view.PinView pinView,
            android.widget.ScrollView scrollView,
            com.google.android.material.textview.MaterialTextView firstText,
            com.google.android.material.textview.MaterialTextView secondText,
            com.google.android.material.textview.MaterialTextView thirdText,
            com.google.android.material.textview.MaterialTextView fourthText
    ) {
        super(component, root, 2);

        this.signUpButton = signUpButton;
        this.verifyButton = verifyButton;
        this.titleText = titleText;
        this.pinView = pinView;
        this.scrollView = scrollView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
    // endregion
}
