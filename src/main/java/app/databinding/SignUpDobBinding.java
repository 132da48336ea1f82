/*
 * Two-way binds a date-of-birth sign-up form to a SignUpVM. The first, second and third
 * CustomEditText show the password, confirm-password and phone-number LiveData, and the label
 * shows the date of birth. Values reach the views in executeBindings, which registers each
 * LiveData at local slots 0 to 3 so that changes return through n as dirty bits. User edits flow
 * back through four InverseBindingListeners that write the view text into the matching LiveData.
 * Dirty bits are 1 phone, 2 password, 4 date, 8 confirm, 16 view model, 32 click handler and 64
 * full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.interests.EditTextBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;
import com.pelbezo.util.CustomEditText;

public final class SignUpDobBinding extends SignUpBinding9 {
    public static final SparseIntArray sViewsWithIds;
    public DelegatingClickListener clickListenerHolder;
    /**
     * Attached to the first input in executeBindings, it copies that input's text into the
     * password LiveData and does nothing while the view model or that LiveData is null.
     */
    public final InverseBindingListener text1Watcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SignUpDobBinding binding = SignUpDobBinding.this;
            String text = EditTextBindingsKt.getTextString(binding.firstInput);
            SignUpVM vm = binding.viewModel;
            boolean hasVm = vm != null;
            if (hasVm) {
                MutableLiveData<String> password = vm.getPassword();
                boolean hasPassword = password != null;
                if (hasPassword) {
                    password.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for the second input and the confirm-password LiveData.
     */
    public final InverseBindingListener text2Watcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SignUpDobBinding binding = SignUpDobBinding.this;
            String text = EditTextBindingsKt.getTextString(binding.secondInput);
            SignUpVM vm = binding.viewModel;
            boolean hasVm = vm != null;
            if (hasVm) {
                MutableLiveData<String> confirmPassword = vm.getConfirmPassword();
                boolean hasConfirmPassword = confirmPassword != null;
                if (hasConfirmPassword) {
                    confirmPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for the third input and the phone-number LiveData.
     */
    public final InverseBindingListener text3Watcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SignUpDobBinding binding = SignUpDobBinding.this;
            String text = EditTextBindingsKt.getTextString(binding.thirdInput);
            SignUpVM vm = binding.viewModel;
            boolean hasVm = vm != null;
            if (hasVm) {
                MutableLiveData<String> phoneNumber = vm.getPhoneNumber();
                boolean hasPhoneNumber = phoneNumber != null;
                if (hasPhoneNumber) {
                    phoneNumber.setValue(text);
                }
            }
        }
    };
    /**
     * Reads the label through getText instead of the edit-text helper and feeds the date-of-birth
     * LiveData; it is passed to setTextWatcher as the last, inverse-binding argument.
     */
    public final InverseBindingListener text4Watcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SignUpDobBinding binding = SignUpDobBinding.this;
            String text = binding.label.getText().toString();
            SignUpVM vm = binding.viewModel;
            boolean hasVm = vm != null;
            if (hasVm) {
                MutableLiveData<String> dateOfBirth = vm.getDateOfBirth();
                boolean hasDateOfBirth = dateOfBirth != null;
                if (hasDateOfBirth) {
                    dateOfBirth.setValue(text);
                }
            }
        }
    };
    /**
     * All bits start set until the constructor's invalidateAll writes 64.
     */
    public long dirtyFlags = -1L;

    // Forwards clicks to the handler currently bound from the layout.
    public static final class DelegatingClickListener implements android.view.View.OnClickListener {
        /**
         * Replaced on each bind with the latest handler.
         */
        public android.view.View.OnClickListener delegate;

        @Override
        public final void onClick(android.view.View view) {
            // Delegates to whatever handler the last bind stored.
            delegate.onClick(view);
        }
    }

    public SignUpDobBinding(DataBindingComponent bindingComponent, android.view.View view) {
        // Eleven slots: the root at 0, three inputs at 1 to 3, the container at 4, the label at 5,
        // and slots 6 to 10 from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private SignUpDobBinding(DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        super(bindingComponent, view, (CustomEditText) bindings[1], (CustomEditText) bindings[2], (CustomEditText) bindings[3], (FrameLayout) bindings[4], (TextView) bindings[5]);

        CardView cardCalendar = (CardView) bindings[9];
        LinearLayout clSelectDate = (LinearLayout) bindings[10];
        LinearLayout linearLayout2 = (LinearLayout) bindings[8];
        TextView tvDobSubtitle = (TextView) bindings[7];
        TextView tvDobTitle = (TextView) bindings[6];

        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);

        view.setTag(com.pelbezo.R.id.dataBinding, this);
        invalidateAll();
    }

    public final boolean onChangeViewModelPassword(int fieldId) {
        // Only field id 0 sets the bit; other ids return false, so n reports the change as
        // unhandled.
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeViewModelConfirmPassword(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onChangeViewModelDateOfBirth(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    public final void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        // 13 is the same id that setVariable routes here, so observers of that property hear of
        // the new handler.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so a LiveData change during the pass sets fresh
            // bits for the next one.
            localDirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        SignUpVM vm = this.viewModel;
        android.view.View.OnClickListener clickHandler = this.clickListener;

        String passwordValue = null;
        String confirmValue = null;
        String phoneValue = null;
        String dateValue = null;

        // Mask 96 is the full-invalidate or click-handler bit.
        boolean hasClickHandler = (localDirty & 96L) != 0L;
        DelegatingClickListener listener = null;
        // With a null handler, listener stays null and the views below get their click listener
        // cleared.
        if (hasClickHandler && clickHandler != null) {
            DelegatingClickListener existing = this.clickListenerHolder;
            if (existing == null) {
                existing = new DelegatingClickListener();
                this.clickListenerHolder = existing;
            }
            existing.delegate = clickHandler;
            listener = existing;
        }

        // 0x5F (95) covers the view model, full-invalidate and four LiveData bits; only a lone
        // click-handler change (32) skips all reads.
        if ((localDirty & 0x5FL) != 0L) {
            // For example, the user types a phone number and text3Watcher sets the LiveData. When
            // the slot 0 registration reports back through n, bit 1 is set and the next pass has
            // localDirty 1. Then 1 & 81 rereads the phone and writes the third input, while 1 &
            // 82, 84 and 88 are zero, so the other fields are left alone.
            if ((localDirty & 81L) != 0L) {
                MutableLiveData<String> phone = null;
                if (vm != null) {
                    phone = vm.getPhoneNumber();
                }
                // Slot 0 must match case 0 in n, which sets bit 1.
                updateLiveDataRegistration(0, phone);
                if (phone != null) {
                    phoneValue = phone.getValue();
                }
            }

            if ((localDirty & 82L) != 0L) {
                MutableLiveData<String> password = null;
                if (vm != null) {
                    password = vm.getPassword();
                }
                updateLiveDataRegistration(1, password);
                if (password != null) {
                    passwordValue = password.getValue();
                }
            }

            if ((localDirty & 84L) != 0L) {
                MutableLiveData<String> dob = null;
                if (vm != null) {
                    dob = vm.getDateOfBirth();
                }
                updateLiveDataRegistration(2, dob);
                if (dob != null) {
                    dateValue = dob.getValue();
                }
            }

            if ((localDirty & 88L) != 0L) {
                MutableLiveData<String> confirm = null;
                if (vm != null) {
                    confirm = vm.getConfirmPassword();
                }
                updateLiveDataRegistration(3, confirm);
                if (confirm != null) {
                    confirmValue = confirm.getValue();
                }
            }
        }

        if ((localDirty & 82L) != 0L) {
            // The password reaches the first input; a null value is passed as is when the view
            // model or LiveData is missing.
            EditTextBindingsKt.setTextIfChanged(this.firstInput, passwordValue);
        }

        // The two-way text watchers are attached only on the initial full bind.
        if ((localDirty & 64L) != 0L) {
            EditTextBindingsKt.bindTextChanges(this.firstInput, this.text1Watcher);
            EditTextBindingsKt.bindTextChanges(this.secondInput, this.text2Watcher);
            EditTextBindingsKt.bindTextChanges(this.thirdInput, this.text3Watcher);
            TextViewBindingAdapter.setTextWatcher(this.label, null, null, null, this.text4Watcher);
        }

        // Runs on a full invalidate or a new handler, so a full pass installs null if no handler
        // is set yet.
        if (hasClickHandler) {
            this.firstInput.setOnClickListener(listener);
            this.container.setOnClickListener(listener);
        }

        if ((localDirty & 88L) != 0L) {
            EditTextBindingsKt.setTextIfChanged(this.secondInput, confirmValue);
        }

        if ((localDirty & 81L) != 0L) {
            EditTextBindingsKt.setTextIfChanged(this.thirdInput, phoneValue);
        }

        if ((localDirty & 84L) != 0L) {
            // The date uses TextBindingAdapter for the label, mirroring text4Watcher, which reads
            // the label back.
            TextBindingAdapter.setTextIfChanged(this.label, dateValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 alone triggers every step, since all masks in executeBindings include it.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        boolean handled = false;
        // Slots follow the registrations in executeBindings: 0 phone, 1 password, 2 date of birth,
        // 3 confirm password; other ids fall through unhandled.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    handled = true;
                }
                break;
            case 1:
                handled = onChangeViewModelPassword(fieldId);
                break;
            case 2:
                handled = onChangeViewModelDateOfBirth(fieldId);
                break;
            case 3:
                handled = onChangeViewModelConfirmPassword(fieldId);
                break;
        }
        return handled;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (83 == variableId) {
            // Bit 16 is in masks 81, 82, 84 and 88, so a new view model rereads all four LiveData
            // values.
            this.viewModel = (SignUpVM) value;
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
            return true;
        } else if (13 == variableId) {
            android.view.View.OnClickListener handler = (android.view.View.OnClickListener) value;
            setClickHandler(handler);
            return true;
        } else {
            return false;
        }
    }

    static {
        // Views with ids but no binding expressions fill slots 6 to 10 and are only cast to locals
        // in the constructor.
        SparseIntArray views = new SparseIntArray();
        views.put(com.pelbezo.R.id.tv_dob_title, 6);
        views.put(com.pelbezo.R.id.tv_dob_subtitle, 7);
        views.put(com.pelbezo.R.id.linearLayout2, 8);
        views.put(com.pelbezo.R.id.card_calender, 9);
        views.put(com.pelbezo.R.id.cl_select_date, 10);
        sViewsWithIds = views;
    }
}
