/*
 * Binds a sign-up screen with country-code and mobile inputs, progress bars, a group, text views
 * and image views, and routes clicks on seven of them to one listener. The constructor maps 25
 * slots, passes sixteen views to the base class and tags the root with this binding. setVariable
 * with id 13 stores the click listener, sets dirty bit 0x4 and requests a rebind, while
 * invalidateAll sets bit 0x8. When either bit is set, executeBindings puts one shared
 * BindingClickForwarder on all seven views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;
import androidx.databinding.ObservableField;

public final class SignUpBinding5 extends ProgressInputBinding {
    // The base's views under the names this binding reads.
    private final android.widget.ImageView closeImage;
    public static final SparseIntArray viewidmap;

    // Maps view ids to their slots in the bound views array
    static {
        android.util.SparseIntArray localSparseIntArray = new android.util.SparseIntArray();
        viewidmap = localSparseIntArray;
        localSparseIntArray.put(com.pelbezo.R.id.view1, 8);
        viewidmap.put(com.pelbezo.R.id.view2, 9);
        viewidmap.put(com.pelbezo.R.id.view3, 10);
        viewidmap.put(com.pelbezo.R.id.iv_app_logo, 11);
        viewidmap.put(com.pelbezo.R.id.tv_login, 12);
        viewidmap.put(com.pelbezo.R.id.tv_otp_dis, 13);
        viewidmap.put(com.pelbezo.R.id.et_country_code, 14);
        viewidmap.put(com.pelbezo.R.id.et_layout, 15);
        viewidmap.put(com.pelbezo.R.id.et_mobile, 16);
        viewidmap.put(com.pelbezo.R.id.pb_register, 17);
        viewidmap.put(com.pelbezo.R.id.tv_or, 18);
        viewidmap.put(com.pelbezo.R.id.txt_Whatsapp, 19);
        viewidmap.put(com.pelbezo.R.id.btn_whatsapp_register, 20);
        viewidmap.put(com.pelbezo.R.id.whatsappGroup, 21);
        viewidmap.put(com.pelbezo.R.id.loading_progress, 22);
        viewidmap.put(com.pelbezo.R.id.guide_line1, 23);
        viewidmap.put(com.pelbezo.R.id.tv_check_msg, 24);
    }

    public long dirtyFlags;
    public BindingClickForwarder clickforwarder;

    public SignUpBinding5(final DataBindingComponent dataBindingComponent, final View rootView) {
        // 25 slots cover indexes 0–24. viewidmap lists slots 8–24, and the constructor also reads
        // slots 0–7, which have no entry there.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 25, null, viewidmap));
    }

    private SignUpBinding5(final DataBindingComponent dataBindingComponent, final View rootView, final Object[] associatedObjects) {
        super(dataBindingComponent, rootView, (RelativeLayout) associatedObjects[3], (ImageView) associatedObjects[20], (MaterialTextView) associatedObjects[1], (TextInputEditText) associatedObjects[16], (ImageView) associatedObjects[7], (ImageView) associatedObjects[6], (ImageView) associatedObjects[2], (ProgressBar) associatedObjects[22], (ProgressBar) associatedObjects[17], (MaterialTextView) associatedObjects[24], (MaterialTextView) associatedObjects[5], (View) associatedObjects[8], (View) associatedObjects[9], (View) associatedObjects[10], (Group) associatedObjects[21], (ImageView) associatedObjects[4]);
        this.closeImage = clearImage;
        final TextInputEditText countryCodeInput = (TextInputEditText) associatedObjects[14];
        final LinearLayoutCompat inputLayout = (LinearLayoutCompat) associatedObjects[15];
        final Guideline guideline = (Guideline) associatedObjects[23];
        final ImageView appLogo = (ImageView) associatedObjects[11];
        final MaterialTextView loginText = (MaterialTextView) associatedObjects[12];
        final MaterialTextView orText = (MaterialTextView) associatedObjects[18];
        final MaterialTextView otpText = (MaterialTextView) associatedObjects[13];
        final MaterialTextView whatsappText = (MaterialTextView) associatedObjects[19];
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.backImage.setTag(null);
        this.closeImage.setTag(null);
        this.searchImage.setTag(null);
        ((ConstraintLayout) associatedObjects[0]).setTag(null);
        this.hintText.setTag(null);
        this.actionImage.setTag(null);
        // Stores this binding on the root view under the dataBinding key, after the tags of the
        // listed child views have been cleared.
        rootView.setTag(com.pelbezo.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, then do the view work outside it. A bit set by
            // another thread after this point survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;

        BindingClickForwarder forwarder = null;

        // Mask 0xc means bit 0x4 (listener set) or bit 0x8 (invalidateAll). Example: right after
        // construction dirtyFlags is 8, and 8 & 0xc is nonzero. With no listener bound yet,
        // forwarder stays null and the seven views below receive null.
        if ((dirtyFlags & 0xcL) != 0L && clickListener != null) {
            forwarder = this.clickforwarder;

            // Created lazily on the first pass that has a listener, then kept in clickforwarder.
            // Later passes only swap its listener field, so the same object stays attached.
            if (forwarder == null) {
                forwarder = new BindingClickForwarder();
                clickforwarder = forwarder;
            }

            forwarder.listener = clickListener;
        }
        // Tested apart from the listener check, so a null listener still reaches all seven views
        // and replaces any forwarder set earlier.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.rootLayout.setOnClickListener(forwarder);
            this.titleText.setOnClickListener(forwarder);
            this.backImage.setOnClickListener(forwarder);
            this.closeImage.setOnClickListener(forwarder);
            this.searchImage.setOnClickListener(forwarder);
            this.hintText.setOnClickListener(forwarder);
            this.actionImage.setOnClickListener(forwarder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every other bit, including 0x1 and 0x4, with 8. Since 8 falls inside mask
            // 0xc, the next executeBindings reapplies the listener.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean n(final int n, final int n2, final Object o) {
        // Only local id 0 with a second argument of 0 counts: it sets bit 0x1 and returns true.
        // Bit 0x1 lies outside mask 0xc, so executeBindings does no view work for it. For id 0, an
        // object that is not an ObservableField throws ClassCastException at the cast.
        if (0 != n) {
            return false;
        }
        ObservableField observable = (ObservableField) o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Ids 83 and 65 are cast and return true but change no state. Id 13 stores the listener,
        // and any other id returns false.
        if (83 == n) {
            SignUpVM vm = (SignUpVM) o;
        }
        else if (65 == n) {
            ObservableField editor = (ObservableField) o;
        }
        else {
            if (13 != n) {
                return false;
            }
            // Stored before bit 0x4 is set, so the pass that sees the bit also reads the new
            // listener.
            this.clickListener = (android.view.View.OnClickListener) o;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(13);
            this.requestRebind();
        }
        return true;
    }

    // Hands clicks on to the currently bound listener
    public static final class BindingClickForwarder implements View.OnClickListener
    {
        /**
         * executeBindings assigns this field before the forwarder is attached to any view, and
         * only when the bound listener is non-null.
         */
        public View.OnClickListener listener;

        @Override
        public final void onClick(final View view) {
            this.listener.onClick(view);
        }
    }
}
