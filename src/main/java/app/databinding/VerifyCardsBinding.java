/*
 * Binds a screen that holds five included ProfileFieldBinding cards, two arrow image views, a
 * toolbar and a ScrollView. The constructor links each card back to this binding through
 * mContainingBinding, and invalidateAll also invalidates every card. On a full rebind (bit 0x80),
 * executeBindings fills each card with its colours, icons and texts. When the listener changes
 * (bit 0x40) or on a full rebind, it gives the listener to every card and a shared forwarder to
 * both arrows. Each pass ends by calling e() on all five cards, and hasPendingBindings and
 * setLifecycleOwner likewise fan out to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelbezo.presentation.profile.vm.ProfileVM;
import androidx.appcompat.content.res.AppCompatResources;

public final class VerifyCardsBinding extends ScrollCardsBinding {
    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewidmap;
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 come from n for local ids 0–4. Bit 0x40 means a new click
     * listener, and bit 0x80 means a full rebind.
     */
    public long dirtyFlags;
    /**
     * Created on the first pass that has a non-null listener and reused on later passes.
     */
    public VerifyClickForwarder clickforwarder;

    // Five included card layouts inside the container at slot 3
    static {
        // Both arrays hold one entry for each included slot 4–8, in the same order, and all five
        // name the same card layout.
        String[] includedLayouts = new String[]{"raw_verify_cards", "raw_verify_cards", "raw_verify_cards", "raw_verify_cards", "raw_verify_cards"};
        int[] includedLayoutIds = new int[]{com.pelbezo.R.layout.raw_verify_cards,
                com.pelbezo.R.layout.raw_verify_cards, com.pelbezo.R.layout.raw_verify_cards, com.pelbezo.R.layout.raw_verify_cards, com.pelbezo.R.layout.raw_verify_cards};
        // 11 equals the slot count the constructor passes to mapBindings, slots 0–10.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(11);
        layouts.a(3, new int[]{4, 5, 6, 7, 8}, includedLayoutIds, includedLayouts);
        viewidmap = new android.util.SparseIntArray();
        viewidmap.put(com.pelbezo.R.id.top_bar, 9);
        viewidmap.put(com.pelbezo.R.id.root_scroll_view, 10);
        includeLayouts = layouts;
    }

    public VerifyCardsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Unlike the id-only maps, includeLayouts is passed here. The private constructor then
        // casts slots 4–8 to ProfileFieldBinding and slot 10 to ScrollView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, VerifyCardsBinding.includeLayouts, viewidmap));
    }

    private VerifyCardsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The card slots reach the base in the order 5, 8, 6, 4, 7. Slot 3 is read only as a
        // ConstraintLayout, and slot 9 is read below.
        super(bindingComponent, root, (ProfileFieldBinding) array[5], (ProfileFieldBinding) array[8], (ProfileFieldBinding) array[6], (ProfileFieldBinding) array[4], (ProfileFieldBinding) array[7], (AppCompatImageView) array[1], (AppCompatImageView) array[2], (ScrollView) array[10]);
        this.dirtyFlags = -1L;
        // Each card is linked back to this binding only if the base holds it as non-null.
        if (this.topCard != null) {
            this.topCard.mContainingBinding = this;
        }
        if (this.secondCard != null) {
            this.secondCard.mContainingBinding = this;
        }
        if (this.thirdCard != null) {
            this.thirdCard.mContainingBinding = this;
        }
        if (this.fourthCard != null) {
            this.fourthCard.mContainingBinding = this;
        }
        if (this.fifthCard != null) {
            this.fifthCard.mContainingBinding = this;
        }
        final MaterialToolbar materialToolbar = (MaterialToolbar) array[9];
        this.rightArrow.setTag(null);
        this.leftArrow.setTag(null);
        ((ConstraintLayout) array[0]).setTag(null);
        ((ConstraintLayout) array[3]).setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * A second argument of 0 sets bit 0x8 for local id 3 and returns true. Any other value returns
     * false and leaves the flags alone.
     */
    public final boolean onChangeLayout3(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for local id 2, with bit 0x4.
     */
    public final boolean onChangeLayout2(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for local id 4, with bit 0x10.
     */
    public final boolean onChangeLayout4(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for local id 1, with bit 0x2.
     */
    public final boolean onChangeLayout1(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Read and clear under the lock. Bits 0x1–0x10 set by card notifications are cleared here
        // but select no work below.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;

        VerifyClickForwarder forwarder = null;

        // Mask 0xc0 is bit 0x40 (setVariable 13) or bit 0x80 (invalidateAll). Example:
        // setVariable(13, l) sets 0x40. Since 0x40 & 0xc0 is nonzero, the forwarder takes l. Since
        // 0x40 & 0x80 is zero, the card contents below are not written again.
        if ((dirtyFlags & 0xc0L) != 0L && clickListener != null) {
            forwarder = this.clickforwarder;

            if (forwarder == null) {
                forwarder = new VerifyClickForwarder();
                clickforwarder = forwarder;
            }

            forwarder.listener = clickListener;
        }

        // Only invalidateAll sets 0x80, so card content is written only on a full rebind. The same
        // colour resource feeds both setBadgeRes and setTitleColor of each card.
        if ((dirtyFlags & 0x80L) != 0L) {
            // Each card takes its drawables from the root view's context and its strings from the
            // root's resources, through the same seven setters in the same order.
            this.topCard.setBadgeRes(ViewDataBinding.g(com.pelbezo.R.color.red_200, mRoot));
            this.topCard.setLeftIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.pelbezo.R.drawable.ic_verify_email_bg));
            this.topCard.setRightIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.pelbezo.R.drawable.email_verification));
            this.topCard.setTitleText(mRoot.getResources().getString(com.pelbezo.R.string.txt_desc_email));
            this.topCard.setSubtitleText(mRoot.getResources().getString(com.pelbezo.R.string.txt_email_verification));
            this.topCard.setTitleColor(ViewDataBinding.g(com.pelbezo.R.color.red_200, mRoot));
            this.topCard.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.pelbezo.R.drawable.email_verified_badge));
            this.secondCard.setBadgeRes(ViewDataBinding.g(com.pelbezo.R.color.jungle_green, mRoot));
            this.secondCard.setLeftIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.pelbezo.R.drawable.id_verification_bg));
            this.secondCard.setRightIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.pelbezo.R.drawable.verify_id_icon));
            this.secondCard.setTitleText(mRoot.getResources().getString(com.pelbezo.R.string.txt_verify_id_desc));
            this.secondCard.setSubtitleText(mRoot.getResources().getString(com.pelbezo.R.string.txt_id_verification));
            this.secondCard.setTitleColor(ViewDataBinding.g(com.pelbezo.R.color.jungle_green, mRoot));
            this.secondCard.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.pelbezo.R.drawable.id_icon));
            this.thirdCard.setBadgeRes(ViewDataBinding.g(com.pelbezo.R.color.green_200, mRoot));
            this.thirdCard.setLeftIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.pelbezo.R.drawable.ic_verify_mobile_bg));
            this.thirdCard.setRightIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.pelbezo.R.drawable.number_verification));
            this.thirdCard.setTitleText(mRoot.getResources().getString(com.pelbezo.R.string.txt_desc_mobile));
            this.thirdCard.setSubtitleText(mRoot.getResources().getString(com.pelbezo.R.string.tv_mobile_verification));
            this.thirdCard.setTitleColor(ViewDataBinding.g(com.pelbezo.R.color.green_200, mRoot));
            this.thirdCard.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.pelbezo.R.drawable.number_verified_badge));
            this.fourthCard.setBadgeRes(ViewDataBinding.g(com.pelbezo.R.color.solid_purple, mRoot));
            this.fourthCard.setLeftIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.pelbezo.R.drawable.ic_verify_photo_bg));
            this.fourthCard.setRightIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.pelbezo.R.drawable.ic_verifaction_photo));
            this.fourthCard.setTitleText(mRoot.getResources().getString(com.pelbezo.R.string.txt_desc_photo));
            this.fourthCard.setSubtitleText(mRoot.getResources().getString(com.pelbezo.R.string.txt_photo_verification));
            this.fourthCard.setTitleColor(ViewDataBinding.g(com.pelbezo.R.color.solid_purple, mRoot));
            this.fourthCard.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.pelbezo.R.drawable.photo_verified_badge));
            this.fifthCard.setBadgeRes(ViewDataBinding.g(com.pelbezo.R.color.aqua_200, mRoot));
            this.fifthCard.setLeftIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.pelbezo.R.drawable.verify_video_bg));
            this.fifthCard.setRightIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.pelbezo.R.drawable.verify_video_icon));
            this.fifthCard.setTitleText(mRoot.getResources().getString(com.pelbezo.R.string.txt_verify_video_desc));
            this.fifthCard.setSubtitleText(mRoot.getResources().getString(com.pelbezo.R.string.txt_video_verification));
            this.fifthCard.setTitleColor(ViewDataBinding.g(com.pelbezo.R.color.aqua_200, mRoot));
            this.fifthCard.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.pelbezo.R.drawable.video_icon));
        }
        // The cards get the raw listener, which may be null. The arrows get the forwarder, which
        // is null when no listener is bound.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.topCard.setListener(clickListener);
            this.secondCard.setListener(clickListener);
            this.thirdCard.setListener(clickListener);
            this.fourthCard.setListener(clickListener);
            this.fifthCard.setListener(clickListener);
            this.rightArrow.setOnClickListener(forwarder);
            this.leftArrow.setOnClickListener(forwarder);
        }
        // Runs on every pass whatever bits were set, even when the snapshot was zero.
        this.fourthCard.e();
        this.topCard.e();
        this.thirdCard.e();
        this.fifthCard.e();
        this.secondCard.e();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock. The cards are asked outside it,
            // stopping at the first one that reports pending work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.fourthCard.hasPendingBindings() || this.topCard.hasPendingBindings() || this.thirdCard.hasPendingBindings() || this.fifthCard.hasPendingBindings() || this.secondCard.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every other bit with 0x80, then invalidates each card before requesting
            // this binding's own rebind.
            this.dirtyFlags = 0x80L;
        }
        this.fourthCard.invalidateAll();
        this.topCard.invalidateAll();
        this.thirdCard.invalidateAll();
        this.fifthCard.invalidateAll();
        this.secondCard.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean n(final int n, final int n2, final Object o) {
        // Local ids 0–4 each set one bit when the second argument is 0: 0x1, 0x2, 0x4, 0x8 and
        // 0x10 in turn. Any other id returns false. Each case casts the object first, so anything
        // that is not a ProfileFieldBinding throws ClassCastException.
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                ProfileFieldBinding card = (ProfileFieldBinding) o;
                return this.onChangeLayout4(n2);
            }
            case 3: {
                ProfileFieldBinding card = (ProfileFieldBinding) o;
                return this.onChangeLayout3(n2);
            }
            case 2: {
                ProfileFieldBinding card = (ProfileFieldBinding) o;
                return this.onChangeLayout2(n2);
            }
            case 1: {
                ProfileFieldBinding card = (ProfileFieldBinding) o;
                return this.onChangeLayout1(n2);
            }
            case 0: {
                ProfileFieldBinding card = (ProfileFieldBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The base receives the owner first, then each of the five cards receives the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.fourthCard.setLifecycleOwner(lifecycleOwner);
        this.topCard.setLifecycleOwner(lifecycleOwner);
        this.thirdCard.setLifecycleOwner(lifecycleOwner);
        this.fifthCard.setLifecycleOwner(lifecycleOwner);
        this.secondCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 83 is cast to ProfileVM and returns true with no other effect. Id 13 stores the
        // listener and sets 0x40, and any other id returns false.
        if (83 == n) {
            ProfileVM vm = (ProfileVM) o;
        }
        else {
            if (13 != n) {
                return false;
            }
            // Stored before 0x40 is set, so the pass that sees the bit reads the new listener.
            this.clickListener = (android.view.View.OnClickListener) o;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            this.notifyPropertyChanged(13);
            this.requestRebind();
        }
        return true;
    }

    // Hands clicks on to the currently bound listener
    public static final class VerifyClickForwarder implements View.OnClickListener
    {
        /**
         * executeBindings assigns this field before the forwarder is handed to the arrows, and
         * only when the bound listener is non-null.
         */
        public View.OnClickListener listener;

        @Override
        public final void onClick(final View view) {
            this.listener.onClick(view);
        }
    }
}
