/*
 * Binds a sign-up layout to a SignUpVM and a click listener. Four ObservableFields of the view
 * model drive an image's visibility, a title's visibility, and a message view's text and
 * visibility. Text typed into the message view flows back into the model's gender field. Variables
 * 83 and 13 and field changes reported through n each set their own dirty bit, and k sets the
 * refresh bit 0x40. d reads the flags once, registers again the fields it reads and updates only
 * the views whose mask matched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SignUpBinding4 extends SignUpBinding3 {
    // The base's views under the names this binding reads.
    private final androidx.appcompat.widget.AppCompatImageView imageView;
    private final com.google.android.material.textview.MaterialTextView titleView;
    public SignUpClickListener clickListener1;

    // Writes text edited in messageView back into the view model
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SignUpBinding4 binding = SignUpBinding4.this;
            String text = binding.messageView.getText().toString();
            SignUpVM mViewModel = binding.mViewModel;
            if (mViewModel != null) {
                ObservableField<String> gender = mViewModel.getGender();
                if (gender != null) {
                    gender.set(text);
                }
            }
        }
    };

    /**
     * Bits: 0x1 password visibility, 0x2 confirm-password visibility, 0x4 gender, 0x8 email
     * validity, 0x10 view model, 0x20 click listener, 0x40 full refresh from k.
     */
    public long dirtyFlags;
    public final TextView messageView;

    public SignUpBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SignUpBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image, slot 3 the title, slot 2 the message view and slot 0 the
        // ConstraintLayout root.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[3]);
        this.imageView = logo;
        this.titleView = headline;
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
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
    public final boolean w(int variableId, Object variable) {
        if (83 == variableId) {
            setViewModel((SignUpVM) variable);
        } else if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setViewModel(SignUpVM viewModel) {
        // A new view model sets bit 0x10, which every field mask in d includes, so all four fields
        // are read and registered again from the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Local ids 0 to 3 are the password, confirm-password, gender and email fields registered
        // in d, mapped to bits 0x1, 0x2, 0x4 and 0x8 only for field id 0.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onIsConfirmPasswordVisibleChange(fieldId);
            case 2:
                return onGenderChange(fieldId);
            case 3:
                return onIsEmailValidChange(fieldId);
        }
        return false;
    }

    public final boolean onIsEmailValidChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIsConfirmPasswordVisibleChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onGenderChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignUpVM viewModel = this.mViewModel;
        View.OnClickListener clickListener = this.mClickListener;
        int titleVisibility;
        int messageVisibility;
        String localGenderDetails;
        int imageVisibility;

        // Mask 0x5f is the union of the four field masks below; for example, a gender change alone
        // gives 0x4, which passes here and in 0x54 but not in 0x51, 0x52 or 0x58.
        if ((dirtyFlags & 0x5fL) != 0) {
            long passwordFlags = dirtyFlags & 0x51L;
            if (passwordFlags != 0) {
                ObservableField viewModelIsPasswordVisible;
                if (viewModel != null) {
                    // read viewModel.isPasswordVisible
                    viewModelIsPasswordVisible = viewModel.isPasswordVisible();
                } else {
                    viewModelIsPasswordVisible = null;
                }
                // The field is registered under local id 0, the id n maps to bit 0x1, on every
                // pass this mask matches, including when it is null.
                updateRegistration(0, viewModelIsPasswordVisible);
                boolean isPasswordVisible = ViewDataBinding.safeUnbox(
                        viewModelIsPasswordVisible != null ? (Boolean) viewModelIsPasswordVisible.get() : null);
                if (passwordFlags != 0) {
                    dirtyFlags |= isPasswordVisible ? 0x1000L : 0x800L;
                }
                // Password visibility controls titleView: true shows it, false hides it with GONE.
                titleVisibility = isPasswordVisible ? View.VISIBLE : View.GONE;
            } else {
                // These placeholder values are never applied, because each view update below tests
                // the same mask as the branch that sets its value.
                titleVisibility = 0;
            }

            long confirmPasswordFlags = dirtyFlags & 0x52L;
            if (confirmPasswordFlags != 0) {
                ObservableField viewModelIsConfirmPasswordVisible;
                if (viewModel != null) {
                    // read viewModel.isConfirmPasswordVisible
                    viewModelIsConfirmPasswordVisible = viewModel.isConfirmPasswordVisible();
                } else {
                    viewModelIsConfirmPasswordVisible = null;
                }
                updateRegistration(1, viewModelIsConfirmPasswordVisible);
                boolean isConfirmPasswordVisible = ViewDataBinding.safeUnbox(
                        viewModelIsConfirmPasswordVisible != null ? (Boolean) viewModelIsConfirmPasswordVisible.get() : null);
                if (confirmPasswordFlags != 0) {
                    dirtyFlags |= isConfirmPasswordVisible ? 0x100L : 0x80L;
                }
                // Confirm-password visibility controls messageView, the same view that shows the
                // gender text.
                messageVisibility = isConfirmPasswordVisible ? View.VISIBLE : View.GONE;
            } else {
                messageVisibility = 0;
            }

            if ((dirtyFlags & 0x54L) != 0) {
                ObservableField<String> viewModelGenderDetails;
                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGenderDetails = viewModel.getGender();
                } else {
                    viewModelGenderDetails = null;
                }
                updateRegistration(2, viewModelGenderDetails);
                if (viewModelGenderDetails != null) {
                    // The gender text can still be null here when the field holds no value.
                    localGenderDetails = viewModelGenderDetails.get();
                } else {
                    localGenderDetails = null;
                }
            } else {
                localGenderDetails = null;
            }

            long emailFlags = dirtyFlags & 0x58L;
            if (emailFlags != 0) {
                ObservableField viewModelIsEmailValid;
                if (viewModel != null) {
                    // read viewModel.isEmailValid
                    viewModelIsEmailValid = viewModel.isEmailValid();
                } else {
                    viewModelIsEmailValid = null;
                }
                updateRegistration(3, viewModelIsEmailValid);
                boolean localIsEmailValid = ViewDataBinding.safeUnbox(
                        viewModelIsEmailValid != null ? (Boolean) viewModelIsEmailValid.get() : null);
                if (emailFlags != 0) {
                    dirtyFlags |= localIsEmailValid ? 0x400L : 0x200L;
                }
                // Email validity controls imageView, shown only when the field reads true.
                imageVisibility = localIsEmailValid ? View.VISIBLE : View.GONE;
            } else {
                imageVisibility = 0;
            }
        } else {
            titleVisibility = 0;
            messageVisibility = 0;
            localGenderDetails = null;
            imageVisibility = 0;
        }

        // Mask 0x60 fires on a listener change or a full refresh; the wrapper is kept in
        // clickListener1 and reused, only its delegate being replaced.
        long listenerFlags = 0x60L & dirtyFlags;
        SignUpClickListener clickListenerGender;
        if (listenerFlags != 0 && clickListener != null) {
            clickListenerGender = this.clickListener1;
            if (clickListenerGender == null) {
                clickListenerGender = new SignUpClickListener();
                this.clickListener1 = clickListenerGender;
            }
            clickListenerGender.delegate = clickListener;
        } else {
            // A null listener leaves both views with a null click listener.
            clickListenerGender = null;
        }
        if (listenerFlags != 0) {
            // The image and the title share one wrapper, so both forward to the same listener.
            this.imageView.setOnClickListener(clickListenerGender);
            this.titleView.setOnClickListener(clickListenerGender);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.imageView.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.titleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextBindingAdapter.setText(this.messageView, localGenderDetails);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.messageView.setVisibility(messageVisibility);
        }
        // Bit 0x40 comes only from k, so the text watcher is attached once per full refresh, not
        // on each text change; the three null arguments leave the before, on and after change
        // callbacks unset.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.messageView, null, null, null, textWatcher);
        }
    }

    /**
     * Forwards each click to delegate, which d sets before attaching this wrapper to any view.
     */
    public static final class SignUpClickListener implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View view) {
            this.delegate.onClick(view);
        }
    }
}
