/*
 * Binds the profile screen to a ProfileVM and a click listener. The constructors cast 55 slots
 * into the parent's fields and three local cards; slot 20 holds the nested top-bar binding used as
 * sheetView. Three ObservableFields on the view model decide whether the like, match and chat
 * cards are shown. A listener given through setClickHandler reaches fourteen views via one reused
 * OnClickForwarder, and reaches sheetView directly. Changes raise bits in mDirtyFlags; d() takes
 * and clears them, redoes only the groups whose bits are set, then calls sheetView.e(). k(), h()
 * and setLifecycleOwner also reach sheetView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.profile.vm.ProfileVM;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

public final class ProfileBinding4 extends ProfileScreenBinding2 {
    /**
     * Ties slot 0 to the profile_top_bar layout and to slot 20, the entry the private constructor
     * casts to ToolbarBinding.
     */
    public static final ViewDataBinding.e_2 sIncludes;
    /**
     * Ids for slot 19 and slots 21 to 54; slots 0 to 18 and slot 20 have no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a non-null click listener and kept afterwards, so later
     * listeners only replace its listener field.
     */
    public OnClickForwarder clickForwarder;
    /**
     * Bits: 1 from local field 0 (the index d() pairs with likeCardVisible), 2 from local field 1
     * (matchCardVisible), 4 from local field 2, 8 from local field 3 (chatCardVisible), 16 view
     * model set, 32 click listener set, 64 set by k(). d() tests 0x51 (bits 1, 16, 64) for the
     * like card, 0x52 for the match card, 0x58 for the chat card, 0x60 for click listeners and
     * 0x40 for the top-bar title.
     */
    public long mDirtyFlags;

    /**
     * Slot 11; only its visibility is written, from chatCardVisible.
     */
    public final MaterialCardView chatCard;

    /**
     * Slot 13; its visibility follows matchCardVisible.
     */
    public final MaterialCardView matchCard;

    /**
     * Slot 9; its visibility follows likeCardVisible.
     */
    public final MaterialCardView likeCard;

    static {
        // 55 equals the slot count the public constructor passes.
        ViewDataBinding.e_2 includedLayouts = new ViewDataBinding.e_2(55);
        sIncludes = includedLayouts;
        includedLayouts.a(0, new int[] {20}, new int[] {com.pelbezo.R.layout.profile_top_bar}, new String[] {"profile_top_bar"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.pelbezo.R.id.include, 19);
        sparseIntArray.put(com.pelbezo.R.id.profile_scroll_view, 21);
        sparseIntArray.put(com.pelbezo.R.id.tv_trust_score, 22);
        sparseIntArray.put(com.pelbezo.R.id.tv_my_trust_score, 23);
        sparseIntArray.put(com.pelbezo.R.id.tv_profile_xx_completed, 24);
        sparseIntArray.put(com.pelbezo.R.id.tv_profile_name, 25);
        sparseIntArray.put(com.pelbezo.R.id.compose_profile_percentage, 26);
        sparseIntArray.put(com.pelbezo.R.id.iv_verify_logo, 27);
        sparseIntArray.put(com.pelbezo.R.id.tvGenderAndAge, 28);
        sparseIntArray.put(com.pelbezo.R.id.card_language, 29);
        sparseIntArray.put(com.pelbezo.R.id.cardLikeMatchChats, 30);
        sparseIntArray.put(com.pelbezo.R.id.cv_like_pic, 31);
        sparseIntArray.put(com.pelbezo.R.id.tv_like, 32);
        sparseIntArray.put(com.pelbezo.R.id.tv_number_of_likes, 33);
        sparseIntArray.put(com.pelbezo.R.id.cv_match_pic, 34);
        sparseIntArray.put(com.pelbezo.R.id.tv_matches, 35);
        sparseIntArray.put(com.pelbezo.R.id.tv_number_of_match, 36);
        sparseIntArray.put(com.pelbezo.R.id.cv_chat_pic, 37);
        sparseIntArray.put(com.pelbezo.R.id.tv_chat, 38);
        sparseIntArray.put(com.pelbezo.R.id.tv_number_of_chat, 39);
        sparseIntArray.put(com.pelbezo.R.id.coupon_start_date, 40);
        sparseIntArray.put(com.pelbezo.R.id.premium_features_card, 41);
        sparseIntArray.put(com.pelbezo.R.id.premium_view_pager, 42);
        sparseIntArray.put(com.pelbezo.R.id.worm_dots_indicator, 43);
        sparseIntArray.put(com.pelbezo.R.id.bannerImageView, 44);
        sparseIntArray.put(com.pelbezo.R.id.tv_plan_title, 45);
        sparseIntArray.put(com.pelbezo.R.id.tv_subcribe_now, 46);
        sparseIntArray.put(com.pelbezo.R.id.daysLeftText, 47);
        sparseIntArray.put(com.pelbezo.R.id.limitExhaustedText, 48);
        sparseIntArray.put(com.pelbezo.R.id.rechargePlan, 49);
        sparseIntArray.put(com.pelbezo.R.id.iv_phone, 50);
        sparseIntArray.put(com.pelbezo.R.id.tv_app_version, 51);
        sparseIntArray.put(com.pelbezo.R.id.tv_app_update_info, 52);
        sparseIntArray.put(com.pelbezo.R.id.btn_app_update, 53);
        sparseIntArray.put(com.pelbezo.R.id.payment_status_container, 54);
    }

    public ProfileBinding4(DataBindingComponent component, View root) {
        // This layout passes sIncludes where the simpler bindings pass null.
        this(component, root, ViewDataBinding.m(component, root, 55, sIncludes, sViewsWithIds));
    }

    private ProfileBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is fixed by the parent constructor; slot 20 is the one entry that is a binding
        // rather than a view.
        super(
              bindingComponent,
              root,
              ((AppCompatImageView) bindings[44]),
              ((MaterialButton) bindings[53]),
              ((MaterialTextView) bindings[5]),
              ((MaterialTextView) bindings[16]),
              ((TextView) bindings[40]),
              ((MaterialCardView) bindings[18]),
              ((MaterialCardView) bindings[12]),
              ((MaterialCardView) bindings[8]),
              ((MaterialCardView) bindings[10]),
              ((ConstraintLayout) bindings[17]),
              ((MaterialCardView) bindings[14]),
              ((MaterialTextView) bindings[47]),
              ((MaterialTextView) bindings[4]),
              ((View) bindings[19]),
              ((ComposeView) bindings[2]),
              ((AppCompatImageView) bindings[3]),
              ((AppCompatImageView) bindings[27]),
              ((MaterialTextView) bindings[48]),
              ((FrameLayout) bindings[54]),
              ((ConstraintLayout) bindings[41]),
              ((ViewPager2) bindings[42]),
              ((MaterialTextView) bindings[49]),
              ((RelativeLayout) bindings[15]),
              ((ToolbarBinding) bindings[20]),
              ((TextView) bindings[51]),
              ((MaterialTextView) bindings[7]),
              ((TextView) bindings[28]),
              ((AppCompatTextView) bindings[6]),
              ((MaterialTextView) bindings[39]),
              ((MaterialTextView) bindings[33]),
              ((MaterialTextView) bindings[36]),
              ((MaterialTextView) bindings[45]),
              ((MaterialTextView) bindings[25]),
              ((MaterialTextView) bindings[24]),
              ((MaterialTextView) bindings[46]),
              ((TextView) bindings[22]),
              ((WormDotsIndicator) bindings[43]));
        // Every bit starts set; k() at the end replaces them with 64.
        this.mDirtyFlags = -1;
        // Tags are cleared on each view that d() later gives a click listener or a visibility.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        this.fourthCard.setTag(null);
        this.contentLayout.setTag(null);
        this.fifthCard.setTag(null);
        this.detailView.setTag(null);
        this.composeView.setTag(null);
        this.leftIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slots 9, 11 and 13 are kept on this class instead of being passed to the parent.
        this.chatCard = (MaterialCardView) bindings[11];
        this.chatCard.setTag(null);
        this.matchCard = (MaterialCardView) bindings[13];
        this.matchCard.setTag(null);
        this.likeCard = (MaterialCardView) bindings[9];
        this.likeCard.setTag(null);
        this.headerLayout.setTag(null);
        // the included top bar binding points back to this binding as its container
        ViewDataBinding includedBinding = this.sheetView;
        if (includedBinding != null) {
            includedBinding.k_4 = this;
        }
        this.hintView.setTag(null);
        this.statusView.setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        // k() also calls sheetView.k(), so it must run after the parent has stored slot 20.
        k();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // localFieldId selects which watched field changed, and only fieldId 0 marks it dirty.
        // Example: localFieldId 1 with fieldId 0 calls onChangeLikes, which sets bit 2, so the
        // next d() re-reads matchCardVisible through mask 0x52.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeChats(fieldId);
            }
            case 2: {
                return this.onChangeTopBar(fieldId);
            }
            case 1: {
                return this.onChangeLikes(fieldId);
            }
            // Case 0 falls out of the switch to the shared check below, which sets bit 1 for the
            // like card group.
            case 0:
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeChats(int fieldId) {
        // Bit 8 lies in masks 0x5b and 0x58, so the next pass recomputes and applies the chat
        // card's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLikes(int fieldId) {
        // Bit 2 is read by mask 0x52, the match card group, not by the like card group.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTopBar(int fieldId) {
        // Sets bit 4 for local field 2 when fieldId is 0.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    public final void setClickHandler(View.OnClickListener onClickListener) {
        // d() reads this.clickListener, so the field is stored first; bit 32 then puts the
        // listener group (mask 0x60) into the next pass.
        this.clickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        c(13);
        q();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made while binding stay pending for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileVM viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        int likeVisibility;
        int matchVisibility;
        int chatVisibility;
        // 0x5b gathers bits 1, 2, 8, 16 and 64: any card field change, a new view model or k().
        // With none of them, all three visibilities stay 0 but are not applied, since each
        // setVisibility below checks its own mask.
        if ((0x5bL & dirtyFlags) != 0L) {
            long likeDirty = dirtyFlags & 0x51L;
            if (likeDirty != 0L) {
                ObservableField likeVisible;
                if (viewModel != null) {
                    likeVisible = viewModel.likeCardVisible;
                } else {
                    likeVisible = null;
                }
                C(0, likeVisible);
                boolean visible = ViewDataBinding.safeUnbox(likeVisible != null ? (Boolean) likeVisible.get() : null);
                if (likeDirty != 0L) {
                    dirtyFlags |= visible ? 4096L : 2048L;
                }
                // A false result gives 8 (View.GONE) and true gives 0 (View.VISIBLE); for example,
                // likeCardVisible reading false hides likeCard.
                if (!visible) {
                    likeVisibility = 8;
                } else {
                    likeVisibility = 0;
                }
            } else {
                // The like card is updated under the same mask 0x51, so this 0 is never written to
                // a view.
                likeVisibility = 0;
            }
            // Bits 2, 16 and 64: a matchCardVisible change, a new view model or k().
            long matchDirty = dirtyFlags & 0x52L;
            if (matchDirty != 0L) {
                ObservableField matchVisible;
                if (viewModel != null) {
                    matchVisible = viewModel.matchCardVisible;
                } else {
                    matchVisible = null;
                }
                C(1, matchVisible);
                boolean visible = ViewDataBinding.safeUnbox(matchVisible != null ? (Boolean) matchVisible.get() : null);
                if (matchDirty != 0L) {
                    dirtyFlags |= visible ? 1024L : 512L;
                }
                if (!visible) {
                    matchVisibility = 8;
                } else {
                    matchVisibility = 0;
                }
            } else {
                matchVisibility = 0;
            }
            // Bits 8, 16 and 64: a chatCardVisible change, a new view model or k().
            long chatDirty = dirtyFlags & 0x58L;
            if (chatDirty != 0L) {
                ObservableField chatVisible;
                if (viewModel != null) {
                    chatVisible = viewModel.chatCardVisible;
                } else {
                    chatVisible = null;
                }
                C(3, chatVisible);
                boolean visible = ViewDataBinding.safeUnbox(chatVisible != null ? (Boolean) chatVisible.get() : null);
                if (chatDirty != 0L) {
                    dirtyFlags |= visible ? 256L : 128L;
                }
                if (!visible) {
                    chatVisibility = 8;
                } else {
                    chatVisibility = 0;
                }
            } else {
                chatVisibility = 0;
            }
        } else {
            likeVisibility = 0;
            matchVisibility = 0;
            chatVisibility = 0;
        }
        // Bits 32 and 64: a new listener or k().
        long clickDirty = 0x60L & dirtyFlags;
        OnClickForwarder forwarder;
        // A null listener leaves forwarder null, so setClickHandler(null) clears the click
        // listener on every view below.
        if (clickDirty != 0L && clickListener != null) {
            forwarder = this.clickForwarder;
            if (forwarder == null) {
                forwarder = new OnClickForwarder();
                this.clickForwarder = forwarder;
            }
            // Views keep the same forwarder object; only its target changes.
            forwarder.listener = clickListener;
        } else {
            forwarder = null;
        }
        if (clickDirty != 0L) {
            this.titleView.setOnClickListener(forwarder);
            this.subtitleView.setOnClickListener(forwarder);
            this.firstCard.setOnClickListener(forwarder);
            this.secondCard.setOnClickListener(forwarder);
            this.thirdCard.setOnClickListener(forwarder);
            this.fourthCard.setOnClickListener(forwarder);
            this.contentLayout.setOnClickListener(forwarder);
            this.fifthCard.setOnClickListener(forwarder);
            this.detailView.setOnClickListener(forwarder);
            this.composeView.setOnClickListener(forwarder);
            this.leftIcon.setOnClickListener(forwarder);
            this.headerLayout.setOnClickListener(forwarder);
            // sheetView gets the raw listener, not the forwarder, and gets null when the listener
            // is null.
            this.sheetView.setClickListener(clickListener);
            this.hintView.setOnClickListener(forwarder);
            this.statusView.setOnClickListener(forwarder);
        }
        // Each card is touched only when its own group is dirty, so a change to chatCardVisible
        // alone leaves the like and match cards as they are.
        if ((0x58L & dirtyFlags) != 0L) {
            this.chatCard.setVisibility(chatVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            this.matchCard.setVisibility(matchVisibility);
        }
        if ((0x51L & dirtyFlags) != 0L) {
            this.likeCard.setVisibility(likeVisibility);
        }
        // Only k() sets bit 64, so the title string and enabled state are written on full rebinds
        // and not on field changes.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.sheetView.setEnabled(Boolean.TRUE);
            this.sheetView.setText(e.getResources().getString(com.pelbezo.R.string.my_profile));
        }
        // Runs on every pass, whichever bits were set.
        this.sheetView.e();
    }

    @Override
    public final boolean h() {
        // Own flags are checked under the lock; sheetView is asked afterwards, outside it, and
        // pending work there also counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.sheetView.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Assigns 64 rather than ORing, discarding earlier bits; 64 is in every group mask, so
            // no group is skipped.
            this.mDirtyFlags = 64;
        }
        this.sheetView.k();
        q();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner goes to this binding's u() and to sheetView's u().
        super.u(lifecycleOwner);
        this.sheetView.u(lifecycleOwner);
    }

    @Override
    public final boolean w(int n, Object object) {
        // Id 83 stores the view model and sets bit 16, which is in all three card masks, so each
        // card's field is re-read from the new model. Id 13 goes through setClickHandler, and any
        // other id returns false. A wrong object type fails the cast.
        if (83 == n) {
            this.viewModel = (ProfileVM) object;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            c(83);
            q();
        } else {
            if (13 != n) return false;
            this.setClickHandler((View.OnClickListener) object);
        }
        return true;
    }

    /** Passes clicks on to the currently bound click handler. */
    public static final class OnClickForwarder implements View.OnClickListener {
        /**
         * d() sets this before handing the forwarder to views, and only with a non-null listener.
         */
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            // Delegates unchanged; views only hold a forwarder whose listener is non-null, because
            // d() installs null instead when there is no listener.
            this.listener.onClick(view);
        }
    }
}
