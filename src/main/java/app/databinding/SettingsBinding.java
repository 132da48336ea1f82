/*
 * Binds a settings screen in which many cards, labels and an icon share one click listener. The
 * constructor maps 36 slots, using viewIdMap for slots 16 to 35, and passes 16 of the views to the
 * base. It then clears their tags and calls k to mark a full rebind. The listener arrives only
 * through w as variable 13, which sets bit 1, announces the change with c and requests a rebind
 * with q. d takes and clears the flags under the lock and, when bit 1 or 2 is set, attaches one
 * shared ClickDelegate to fourteen views, or null when the listener is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import androidx.databinding.DataBindingComponent;

public final class SettingsBinding extends CardGridBinding {
    // The base's views under the names this binding reads.
    private final androidx.appcompat.widget.AppCompatImageView arrowIcon;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public ClickDelegate delegate;
    // 1: click listener changed, 2: full rebind
    public long dirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent bindingComponent, View view) {
        // 36 slots: the table fills slots 16 to 35, while slots 0 to 15 and the table slots 24 and
        // 33 are read by index in the constructor below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 36, null, viewIdMap));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order must match the base constructor's parameters; slots 0 and 2 are the
        // two ConstraintLayouts that are not passed to the base.
        super(bindingComponent, view, (MaterialTextView) bindings[24], (MaterialTextView) bindings[13], (MaterialCardView) bindings[5], (MaterialCardView) bindings[3], (MaterialCardView) bindings[6], (MaterialCardView) bindings[7], (MaterialCardView) bindings[8], (MaterialCardView) bindings[4], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[15], (MaterialTextView) bindings[14], (MaterialTextView) bindings[10], (MaterialTextView) bindings[9], (MaterialTextView) bindings[12], (MaterialTextView) bindings[11], (AppCompatTextView) bindings[33]);
        // Must run before the tag clearing below, which dereferences arrowIcon.
        this.arrowIcon = iconImage;
        this.subtitleText.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        this.fourthCard.setTag(null);
        this.fifthCard.setTag(null);
        this.sixthCard.setTag(null);
        this.arrowIcon.setTag(null);
        this.firstLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void d() {
        long j;
        // Flags are read and cleared in one locked step, so a change flagged during d waits for
        // the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        SettingsBinding.ClickDelegate clickDelegate;
        // Mask 3 means listener changed (bit 1) or full rebind (bit 2). The single delegate is
        // created once and retargeted, so all fourteen views share it.
        if ((j & 3) != 0 && onClickListener != null) {
            clickDelegate = this.delegate;
            if (clickDelegate == null) {
                clickDelegate = new SettingsBinding.ClickDelegate();
                this.delegate = clickDelegate;
            }
            clickDelegate.target = onClickListener;
        } else {
            clickDelegate = null;
        }
        // A null listener leaves clickDelegate null, which removes the click handler from every
        // view below. Example: w(13, null) sets bit 1, 1 & 3 is nonzero, and the handlers on all
        // fourteen views are cleared.
        if ((j & 3) != 0) {
            this.subtitleText.setOnClickListener(clickDelegate);
            this.firstCard.setOnClickListener(clickDelegate);
            this.secondCard.setOnClickListener(clickDelegate);
            this.thirdCard.setOnClickListener(clickDelegate);
            this.fourthCard.setOnClickListener(clickDelegate);
            this.fifthCard.setOnClickListener(clickDelegate);
            this.sixthCard.setOnClickListener(clickDelegate);
            this.arrowIcon.setOnClickListener(clickDelegate);
            this.firstLabel.setOnClickListener(clickDelegate);
            this.secondLabel.setOnClickListener(clickDelegate);
            this.thirdLabel.setOnClickListener(clickDelegate);
            this.fourthLabel.setOnClickListener(clickDelegate);
            this.fifthLabel.setOnClickListener(clickDelegate);
            this.sixthLabel.setOnClickListener(clickDelegate);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Bit 2 alone makes d rebind the handlers, since d tests mask 3.
            this.dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public final boolean n(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean w(int i, Object obj) {
        // Variable 13 is the only one handled; other ids return false.
        if (13 != i) {
            return false;
        }
        this.clickListener = (View.OnClickListener) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        c(13);
        q();
        return true;
    }

    static {
        viewIdMap.put(R.id.top_bar, 16);
        viewIdMap.put(R.id.tv_header_title, 17);
        viewIdMap.put(R.id.iv_language, 18);
        viewIdMap.put(R.id.iv_password, 19);
        viewIdMap.put(R.id.tv_pswd, 20);
        viewIdMap.put(R.id.iv_block_user, 21);
        viewIdMap.put(R.id.tv_blocked_user, 22);
        viewIdMap.put(R.id.iv_deactivate_user, 23);
        viewIdMap.put(R.id.account_status, 24);
        viewIdMap.put(R.id.iv_delete_ac, 25);
        viewIdMap.put(R.id.tv_delete_account, 26);
        viewIdMap.put(R.id.iv_rate_app, 27);
        viewIdMap.put(R.id.tv_rate_app, 28);
        viewIdMap.put(R.id.cv_supportive_info, 29);
        viewIdMap.put(R.id.tv_supportive, 30);
        viewIdMap.put(R.id.iv_app_logo, 31);
        viewIdMap.put(R.id.tv_title, 32);
        viewIdMap.put(R.id.versionName, 33);
        viewIdMap.put(R.id.iv_make_in_india, 34);
        viewIdMap.put(R.id.tv_copy_right, 35);
    }

    // Forwards clicks to the currently bound listener
    public static final class ClickDelegate implements android.view.View.OnClickListener {
        /**
         * d sets this before attaching the delegate and attaches none for a null listener, so an
         * attached delegate always has a target; all fourteen views share this one instance.
         */
        public android.view.View.OnClickListener target;

        @Override
        public final void onClick(android.view.View view) {
            this.target.onClick(view);
        }
    }
}
