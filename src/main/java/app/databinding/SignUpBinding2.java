/*
 * Binds a sign-up form to SignUpVM with two-way text sync. In d(), six MutableLiveData strings
 * flow into input views, and six InverseBindingListener fields write each view's text back into
 * the same LiveData. n(), w() and setClickListener OR change bits into pendingFlags under this
 * lock, and d() takes and clears them, then updates only the views whose mask matches. The pairing
 * of views to LiveData is set by position in d() and in the watchers, not by field names, and each
 * watcher reads the same view that d() writes for its value. One ClickDelegate is reused to
 * forward clicks to the current listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.interests.EditTextBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;
import com.pelbezo.util.CustomEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

public final class SignUpBinding2 extends SignUpFormBinding {
    // The base's views under the names this binding reads.
    private final com.pelbezo.util.CustomEditText confirmPasswordInput;
    private final android.widget.TextView dobTitle;

  /**
   * Maps view ids to slots 9 to 16 of the 17-entry array that m() builds; slot 0 is the root and
   * slots 1 to 8 go to the base constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.pelbezo.R.id.scroll_layout, 9);
    sViewsWithIds.put(com.pelbezo.R.id.tv_title, 10);
    sViewsWithIds.put(com.pelbezo.R.id.tv_description, 11);
    sViewsWithIds.put(com.pelbezo.R.id.tv_dob_title, 12);
    sViewsWithIds.put(com.pelbezo.R.id.tv_dob_subtitle, 13);
    sViewsWithIds.put(com.pelbezo.R.id.linearLayout2, 14);
    sViewsWithIds.put(com.pelbezo.R.id.card_calender, 15);
    sViewsWithIds.put(com.pelbezo.R.id.cl_select_date, 16);
  }

  /**
   * d() creates this the first time it gets a non-null listener and reuses it after that.
   */
  public ClickDelegate clickDelegate;

  /**
   * Bits: 1 phone number, 2 last name, 4 email, 8 password, 16 confirm password and 32 date of
   * birth LiveData (the slot order of n()), 64 view model, 128 click listener, 256 full rebind. It
   * starts with every bit set until k() assigns 256.
   */
  public long pendingFlags = -1L;

  public SignUpBinding2(final DataBindingComponent bindingComponent, final View root) {
      this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private SignUpBinding2(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
      super(bindingComponent, root, (MaterialButton) bindings[8], (LinearLayout) bindings[16],
          (CustomEditText) bindings[3], (CustomEditText) bindings[1], (CustomEditText) bindings[2],
          (CustomEditText) bindings[4], (CustomEditText) bindings[5], (FrameLayout) bindings[6],
          (TextView) bindings[7]);
      // confirmPasswordInput and dobTitle are the same objects as the base's passwordInput and
      // statusText, so d() and the watchers touch one view whichever name they use.
      this.confirmPasswordInput = passwordInput;
      this.dobTitle = statusText;

      final CardView cardCalender = (CardView) bindings[15];
      final LinearLayout linearLayout2 = (LinearLayout) bindings[14];
      final ScrollView scrollLayout = (ScrollView) bindings[9];
      final TextView tvDescription = (TextView) bindings[11];
      final TextView tvDobSubtitle = (TextView) bindings[13];
      final TextView tvDobTitle = (TextView) bindings[12];
      final TextView tvTitle = (TextView) bindings[10];

      // Clears the plain tag on each bound view and on the root, while the binding itself stays on
      // root under the dataBinding key.
      this.submitButton.setTag(null);
      this.emailInput.setTag(null);
      this.nameInput.setTag(null);
      this.phoneInput.setTag(null);
      this.confirmPasswordInput.setTag(null);
      this.confirmInput.setTag(null);
      this.progressLayout.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.dobTitle.setTag(null);
      root.setTag(com.pelbezo.R.id.dataBinding, this);

      // k() replaces the initial all-ones flags with 256, so the first pass binds every value and
      // attaches the watchers.
      k();
  }

  /**
   * Reached from case 3 of n(), the slot that d() fills from viewModel.getPassword(); it marks bit
   * 8 only for fieldId 0.
   */
  public final boolean onPhoneChangedFlag(final int fieldId) {
      if (fieldId != 0) {
          return false;
      }
      synchronized (this) {
          this.pendingFlags |= 8L;
      }
      return true;
  }
  /**
   * Reached from case 1 of n(), whose slot holds viewModel.getLastName(); it marks bit 2 only for
   * fieldId 0.
   */
  public final boolean onEmailChangedFlag(final int fieldId) {
      if (fieldId != 0) {
          return false;
      }
      synchronized (this) {
          this.pendingFlags |= 2L;
      }
      return true;
  }
  /**
   * Reached from case 4, the confirm password slot; bit 16 triggers the mask-336 blocks in d().
   */
  public final boolean onPasswordChangedFlag(final int fieldId) {
      if (fieldId != 0) {
          return false;
      }
      synchronized (this) {
          this.pendingFlags |= 16L;
      }
      return true;
  }
  /**
   * Sets bit 4 for slot 2 (viewModel.email, the last name) and is reached from case 2 of n().
   */
  public final boolean onLastNameChangedFlag(final int fieldId) {
      if (fieldId != 0) {
          return false;
      }
      synchronized (this) {
          this.pendingFlags |= 4L;
      }
      return true;
  }
  /**
   * Reached from case 5, the date of birth slot; bit 32 matches mask 352 in d().
   */
  public final boolean onFirstNameChangedFlag(final int fieldId) {
      if (fieldId != 0) {
          return false;
      }
      synchronized (this) {
          this.pendingFlags |= 32L;
      }
      return true;
  }

  /**
   * Bit 128 combines with 256 to form mask 384, and the mask-384 blocks in d() are the only ones
   * that handle clicks.
   */
  public final void setClickListener(final View.OnClickListener ClickListener) {
      this.clickListener = ClickListener;
      synchronized (this) {
          this.pendingFlags |= 128L;
      }
      c(13);
      q();
  }

  @Override
  public final void d() {
    // Takes a snapshot and clears it under the lock, so changes that arrive during this pass set
    // bits for the next one.
    long pendingFlags = 0;
    synchronized (this) {
      pendingFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }
    SignUpVM viewModel = this.viewModel;
    View.OnClickListener clickListener = this.clickListener;
    String viewModelPhoneNumberValue = null;
    String viewModelLastNameValue = null;
    String viewModelFirstNameValue = null;
    String viewModelPasswordValue = null;
    String viewModelConfirmPasswordValue = null;
    String viewModelDateOfBirthValue = null;
    ClickDelegate clickListenerDelegate = null;

    // 383 is every LiveData bit plus 64 and 256, so any value change, a new view model or a full
    // rebind enters here; each inner mask adds one LiveData bit to 320. Example: a date of birth
    // change gives flags 32, so only the mask-352 read and its setTextIfChanged run.
    if ((pendingFlags & 383L) != 0) {

      if ((pendingFlags & 321L) != 0) {
        androidx.lifecycle.MutableLiveData<String> viewModelPhoneNumber = null;

        if (viewModel != null) {
          // read viewModel.phoneNumber
          viewModelPhoneNumber = viewModel.getPhoneNumber();
        }
        // z() gets slot 0 even when the LiveData is null, and n() treats localFieldId 0 as bit 1,
        // the bit that brings control back into this block.
        z(0, viewModelPhoneNumber);

        if (viewModelPhoneNumber != null) {
          viewModelPhoneNumberValue = viewModelPhoneNumber.getValue();
        }
      }
      if ((pendingFlags & 322L) != 0) {
        androidx.lifecycle.MutableLiveData<String> viewModelLastName = null;

        if (viewModel != null) {
          // read viewModel.lastName
          viewModelLastName = viewModel.getLastName();
        }
        z(1, viewModelLastName);

        if (viewModelLastName != null) {
          viewModelLastNameValue = viewModelLastName.getValue();
        }
      }
      if ((pendingFlags & 324L) != 0) {
        androidx.lifecycle.MutableLiveData<String> viewModelFirstName = null;

        if (viewModel != null) {
          // read viewModel.email (the last name)
          viewModelFirstName = viewModel.getEmail();
        }
        z(2, viewModelFirstName);

        if (viewModelFirstName != null) {
          viewModelFirstNameValue = viewModelFirstName.getValue();
        }
      }
      if ((pendingFlags & 328L) != 0) {
        androidx.lifecycle.MutableLiveData<String> viewModelPassword = null;

        if (viewModel != null) {
          // read viewModel.password
          viewModelPassword = viewModel.getPassword();
        }
        z(3, viewModelPassword);

        if (viewModelPassword != null) {
          viewModelPasswordValue = viewModelPassword.getValue();
        }
      }
      if ((pendingFlags & 336L) != 0) {
        androidx.lifecycle.MutableLiveData<String> viewModelConfirmPassword = null;

        if (viewModel != null) {
          // read viewModel.confirmPassword
          viewModelConfirmPassword = viewModel.getConfirmPassword();
        }
        z(4, viewModelConfirmPassword);

        if (viewModelConfirmPassword != null) {
          viewModelConfirmPasswordValue = viewModelConfirmPassword.getValue();
        }
      }
      if ((pendingFlags & 352L) != 0) {
        androidx.lifecycle.MutableLiveData<String> viewModelDateOfBirth = null;

        if (viewModel != null) {
          // read viewModel.dateOfBirth
          viewModelDateOfBirth = viewModel.getDateOfBirth();
        }
        z(5, viewModelDateOfBirth);

        if (viewModelDateOfBirth != null) {
          viewModelDateOfBirthValue = viewModelDateOfBirth.getValue();
        }
      }
    }
    if ((pendingFlags & 384L) != 0) {
        // With a null listener the delegate is left unchanged, and null is set on the three views
        // below, which removes their click handling.
        if (clickListener != null) {
          // reuse one delegate so the views keep the same listener instance
          if (this.clickDelegate == null) {
            this.clickDelegate = new ClickDelegate();
          }
          clickListenerDelegate = this.clickDelegate;
          clickListenerDelegate.delegateListener = clickListener;
        }
    }
    if ((pendingFlags & 384L) != 0) {
      this.submitButton.setOnClickListener(clickListenerDelegate);
      this.emailInput.setOnClickListener(clickListenerDelegate);
      this.progressLayout.setOnClickListener(clickListenerDelegate);
    }
    // emailInput shows viewModel.getLastName(), the same LiveData that lastNameWatcher writes from
    // emailInput.
    if ((pendingFlags & 322L) != 0) {
        EditTextBindingsKt.setTextIfChanged(this.emailInput, viewModelLastNameValue);
    }
    // Within this class only k() sets bit 256 after the initial all-ones value, so later value
    // changes never attach the watchers again.
    if ((pendingFlags & 256L) != 0) {
        // first binding only: attach the two-way listeners
        EditTextBindingsKt.bindTextChanges(this.emailInput, this.lastNameWatcher);
        EditTextBindingsKt.bindTextChanges(this.nameInput, this.confirmWatcher);
        EditTextBindingsKt.bindTextChanges(this.phoneInput, this.firstNameWatcher);
        EditTextBindingsKt.bindTextChanges(this.confirmPasswordInput, this.dateOfBirthWatcher);
        EditTextBindingsKt.bindTextChanges(this.confirmInput, this.phoneWatcher);
        // statusText is the same view as dobTitle, whose text passwordWatcher copies into
        // viewModel.getPassword().
        TextViewBindingAdapter.setTextWatcher(this.statusText, null, null, null, this.passwordWatcher);
    }
    if ((pendingFlags & 336L) != 0) {
        EditTextBindingsKt.setTextIfChanged(this.nameInput, viewModelConfirmPasswordValue);
    }
    if ((pendingFlags & 324L) != 0) {
        EditTextBindingsKt.setTextIfChanged(this.phoneInput, viewModelFirstNameValue);
    }
    if ((pendingFlags & 352L) != 0) {
        EditTextBindingsKt.setTextIfChanged(this.confirmPasswordInput, viewModelDateOfBirthValue);
    }
    if ((pendingFlags & 321L) != 0) {
        EditTextBindingsKt.setTextIfChanged(this.confirmInput, viewModelPhoneNumberValue);
    }
    if ((pendingFlags & 328L) != 0) {
        // dobTitle shows the password value, and under mask 328 it updates on bit 8, a new view
        // model or a full rebind.
        TextBindingAdapter.setText(this.dobTitle, viewModelPasswordValue);
    }
  }

  @Override
  public final boolean h() {
      // Only this binding's own bits count, because it has no included bindings to ask.
      synchronized (this) {
          if (this.pendingFlags != 0) {
              return true;
          }
          return false;
      }
  }

  @Override
  public final void k() {
    synchronized (this) {
        // Assigns 256 and drops any other pending bits; every mask in d() includes 256, so nothing
        // is missed.
        this.pendingFlags = 256L;
    }
      q();
  }

  @Override
  public final boolean n(final int localFieldId, final int fieldId, final Object object) {
      // localFieldId is the slot passed to z() in d(): 0 is the phone number (bit 1, set inline
      // here), and 1 last name, 2 email, 3 password, 4 confirm password and 5 date of birth go
      // through the helpers above. Any other id, or a non-zero fieldId, returns false.
      switch (localFieldId) {
          case 0: {
              androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
              if (fieldId == 0) {
                  synchronized (this) {
                      this.pendingFlags |= 1L;
                  }
                  return true;
              }
              return false;
          }
          case 1: {
              androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
              return onEmailChangedFlag(fieldId);
          }
          case 2: {
              androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
              return onLastNameChangedFlag(fieldId);
          }
          case 3: {
              androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
              return onPhoneChangedFlag(fieldId);
          }
          case 4: {
              androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
              return onPasswordChangedFlag(fieldId);
          }
          case 5: {
              androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
              return onFirstNameChangedFlag(fieldId);
          }
      }
      return false;
  }

  @Override
  public final boolean w(final int variableId, final Object variable) {
      boolean variableSet = true;
      if (83 == variableId) {
          this.viewModel = (SignUpVM) variable;
          synchronized (this) {
              this.pendingFlags |= 64L;
          }
          c(83);
          q();
      } else if (13 == variableId) {
          setClickListener((View.OnClickListener) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

  // Listener Stub Implementations
  public static final class ClickDelegate implements View.OnClickListener {
      /**
       * d() assigns this only from a non-null listener before the delegate is attached, and
       * overwrites it in place when the listener changes.
       */
      public View.OnClickListener delegateListener;

      @Override
      public final void onClick(View arg0) {
          this.delegateListener.onClick(arg0);
      }
  }
  // Listeners
  public final InverseBindingListener lastNameWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
        // Copies emailInput's text into viewModel.getLastName(); nothing happens while the view
        // model or that LiveData is null.
        final String lastNameInput = EditTextBindingsKt.getTextString(emailInput);
        final SignUpVM vm = viewModel;

        if (vm != null) {
            androidx.lifecycle.MutableLiveData<String> vmLastName = vm.getLastName();
            if (vmLastName != null) {
                vmLastName.setValue(lastNameInput);
            }
        }
      }
  };
  /**
   * Attached to nameInput in d(), it pushes that view's text into viewModel.getConfirmPassword(),
   * the value d() shows in nameInput.
   */
  public final InverseBindingListener confirmWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
        final String confirmPasswordText = EditTextBindingsKt.getTextString(nameInput);
        final SignUpVM vm = viewModel;

        if (vm != null) {
            androidx.lifecycle.MutableLiveData<String> vmConfirmPassword = vm.getConfirmPassword();
            if (vmConfirmPassword != null) {
                vmConfirmPassword.setValue(confirmPasswordText);
            }
        }
      }
  };
  /**
   * Pairs phoneInput (the last name) with viewModel.email and uses the same null skips.
   */
  public final InverseBindingListener firstNameWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
        final String firstNameInput = EditTextBindingsKt.getTextString(phoneInput);
        final SignUpVM vm = viewModel;

        if (vm != null) {
            androidx.lifecycle.MutableLiveData<String> vmFirstName = vm.getEmail();
            if (vmFirstName != null) {
                vmFirstName.setValue(firstNameInput);
            }
        }
      }
  };
  /**
   * Pairs confirmPasswordInput, which is the base's passwordInput, with
   * viewModel.getDateOfBirth().
   */
  public final InverseBindingListener dateOfBirthWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
        final String dobInput = EditTextBindingsKt.getTextString(confirmPasswordInput);
        final SignUpVM vm = viewModel;

        if (vm != null) {
            androidx.lifecycle.MutableLiveData<String> vmDateOfBirth = vm.getDateOfBirth();
            if (vmDateOfBirth != null) {
                vmDateOfBirth.setValue(dobInput);
            }
        }
      }
  };
  /**
   * Pairs confirmInput with viewModel.getPhoneNumber(), the slot-0 value that d() writes back
   * under mask 321.
   */
  public final InverseBindingListener phoneWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
        final String phoneText = EditTextBindingsKt.getTextString(confirmInput);
        final SignUpVM vm = viewModel;

        if (vm != null) {
            androidx.lifecycle.MutableLiveData<String> vmPhoneNumber = vm.getPhoneNumber();
            if (vmPhoneNumber != null) {
                vmPhoneNumber.setValue(phoneText);
            }
        }
      }
  };
  /**
   * Registered on statusText, which is dobTitle, through TextViewBindingAdapter.setTextWatcher. It
   * reads dobTitle's text directly rather than through getTextString and writes it to
   * viewModel.getPassword().
   */
  public final InverseBindingListener passwordWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
        final String passwordText = dobTitle.getText().toString();
        final SignUpVM vm = viewModel;

        if (vm != null) {
            androidx.lifecycle.MutableLiveData<String> vmPassword = vm.getPassword();
            if (vmPassword != null) {
                vmPassword.setValue(passwordText);
            }
        }
      }
  };
}
