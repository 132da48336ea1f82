/*
 * Binds a layout with a confirm button, an edit text and an included top bar binding, sending one
 * click listener to both the button and the top bar. Variable 13 stores the listener and marks bit
 * 0x4; d() then wraps it in a reused ProfileClickDelegate for the button, passes the unwrapped
 * listener to the top bar and ends every pass by calling topBar.e(). k() and h() also call the top
 * bar's k() and h(), and setLifecycleOwner passes the same owner to both this binding's u and the
 * top bar's u.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.pelbezo.presentation.profile.vm.ProfileVM;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class ProfileDetailsBinding5 extends InputDialogBinding {
    // The base's views under the names this binding reads.
    private final com.google.android.material.button.MaterialButton buttonOne;

    /**
     * setIncludes is called with index 0, the layout name long_profile_details_top_bar, slot 2 and
     * its layout id; slot 2 is what the private constructor casts to TextActionBinding.
     */
    public static final ViewDataBinding.e_2 includedLayouts;
    /**
     * Of slots 3 to 6, only slot 5 is used in the constructor, as the edit text passed to the
     * base.
     */
    public static final SparseIntArray viewIdsMap;

    public ProfileClickDelegate clickDelegate;

    /**
     * Starts at -1 with every bit set until the constructor's k() sets 0x8.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts =
                new ViewDataBinding.e_2(7);
        includedLayouts.setIncludes(0, new String[]{"long_profile_details_top_bar"}, new int[]{
                2}, new int[]{
                com.pelbezo.R.layout.long_profile_details_top_bar});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(com.pelbezo.R.id.edt_card, 3);
        viewIdsMap.put(com.pelbezo.R.id.tv_subtitle, 4);
        viewIdsMap.put(com.pelbezo.R.id.edt_delete_account_resion, 5);
        viewIdsMap.put(com.pelbezo.R.id.delete_note, 6);
    }

    public ProfileDetailsBinding5(DataBindingComponent bindingComponent, View root) {
        // The slot count 7 covers slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 7, includedLayouts, viewIdsMap));
    }

    private ProfileDetailsBinding5(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1]
                , (AppCompatEditText) bindings[5]
                , (TextActionBinding) bindings[2]
                );
        // Copies the base's confirmButton after super() returns, so it must stay after the super
        // call.
        this.buttonOne = confirmButton;
        this.buttonOne.setTag(null);
        // link the included top bar back to this binding
        ViewDataBinding topBar = this.topBar;
        if (topBar != null) {
            topBar.k_4 = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }
    @Override
    public final void d() {
        // Copies and clears the flags under the lock so a listener set mid-pass marks a fresh bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = clickListener;
        ProfileClickDelegate clickListenerDelegate1 = null;
        // The delegate is created once and reused; its target is replaced whenever bit 0x4 or the
        // full-rebind bit 0x8 is set, and a null listener clears the button's listener.
        if ((dirtyFlags & 0xcL) != 0) {
            if (onClickListener == null) {
                clickListenerDelegate1 = null;
            } else {
                clickListenerDelegate1 = this.clickDelegate;
                if (clickDelegate == null) {
                    clickListenerDelegate1 = new ProfileClickDelegate();
                    this.clickDelegate = clickListenerDelegate1;
                }
                clickListenerDelegate1.delegate = onClickListener;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.buttonOne.setOnClickListener(clickListenerDelegate1);
            // The top bar receives the raw listener, not the delegate, so a null listener is
            // passed straight through.
            topBar.setClickListener(onClickListener);
        }

        // Called on every pass, outside the flag checks, so the top bar is handled whenever this
        // binding runs d().
        topBar.e();
    }
    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are checked first; if they are clear, the result comes from the top bar's
        // h(), so pending work there also counts.
        if (this.topBar.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Sets 0x8 and calls the top bar's k() before q().
        topBar.k();
        q();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLZalveTroDetailsTopBarVSel((TextActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLZalveTroDetailsTopBarVSel(TextActionBinding viewVSel, int fieldId) {
        // Field id 0 from the top bar marks bit 0x1 and returns true; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to this binding's u and to the top bar's u.
        super.u(lifecycleOwner);
        topBar.u(lifecycleOwner);
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Id 13 stores the click listener, marks bit 0x4 and calls c(13) and q(); ids other than
        // 83 and 13 return false.
        boolean variableSet = true;
        if (83 == variableId) {
            // the view model is accepted but not bound in this layout
            ProfileVM viewModel = (ProfileVM) variable;
        }
        else if (13 == variableId) {
            clickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            c(13);
            q();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Forwards clicks to delegate, which d() assigns a non-null listener before installing this
     * object on the button.
     */
    public static final class ProfileClickDelegate implements android.view.View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(android.view.View view) {
            this.delegate.onClick(view);
        }
    }
}
