/*
 * Binds one liked user to a profile card. It sets the name, the "age, gender, location" line, the
 * online status, the profile image and the blur marker, and routes five image views' clicks to a
 * listener. Bit 0x1 means item, 0x4 means listener and 0x8 means rebind. d() snapshots these bits
 * and applies only the view groups whose mask they touch. The item pass reads every user field
 * once into locals, then writes the views from those locals.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelbezo.R;
import com.pelbezo.core.model.LikesModel;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import app.interests.RecyclerUtils;
import app.util2.ChatUiBindings;
import app.util2.ImageLoaderUtils;
import androidx.databinding.DataBindingComponent;

public final class LikesItemBinding extends LikeItemBinding  {
    // The base's views under the names this binding reads.
    private final androidx.appcompat.widget.AppCompatImageView profileImage;
    private final android.view.View subtitle;
    private final android.widget.TextView detailsTextView;
    private final android.widget.TextView titleTextView;

    /**
     * Maps five layout ids to slots 9 to 13 of the 14-slot bindings array. Slots 0 to 8 are the
     * ones the constructor casts for the base.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_profile_card, 9);
        sViewsWithIds.put(R.id.like_animation, 10);
        sViewsWithIds.put(R.id.tv_liked_you, 11);
        sViewsWithIds.put(R.id.ll_actions, 12);
        sViewsWithIds.put(R.id.iv_game, 13);
    }
    public ClickDelegate mClickDelegate;
    /**
     * All bits set until the constructor's k() replaces them with 0x8. That bit is in both masks,
     * so the first pass sets up the user views and the click wiring.
     */
    public long mDirtyFlags = -1L;

    public LikesItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private LikesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Aliases base views under the names d() reads. This is done after super so the base
        // fields are already assigned.
        this.profileImage = iconThree;
        this.subtitle = divider;
        this.detailsTextView = subtitleView;
        this.titleTextView = titleView;
        this.card.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.profileImage.setTag(null);
        this.subtitle.setTag(null);
        this.detailsTextView.setTag(null);
        this.titleTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        q();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LikesModel.LikesDataItem item = this.item;
        android.view.View.OnClickListener clickListener = this.clickListener;

        java.lang.String userGender = null;
        java.lang.String userLocationName = null;
        java.lang.String userName = null;
        LikesModel.LikesLocation userLocation = null;
        boolean userIsBlur = false;
        int iconOneVisibility = 0;
        LikesModel.LikesUser user = null;
        java.lang.String userStatus = null;
        java.lang.Integer userAge = null;
        int UserAgeInt = 0;
        java.lang.String stringValueOfUserAge = null;
        ClickDelegate clickDelegate = null;

        // 0x9 is the item bit or the rebind bit. With no item or no user, every field stays at its
        // default: null strings, age null and blur false.
        if ((dirtyFlags & 0x9L) != 0) {
            // read item.user
            user = (item != null) ? item.getUser() : null;

            if(user != null) {
                userName = user.getFirstName();
                userLocation = user.getLocation();
                userAge = user.getAge();
                userGender = user.getGender();
                userIsBlur = user.isBlur();
                userStatus = user.getOnlineStatus();
            }
            // isBlur picks the icon state. Example: a blurred user makes iconOne VISIBLE, and a
            // non-blurred user or a missing user makes it GONE.
            if(userIsBlur) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            if(userLocation != null) {
                userLocationName = userLocation.getLocationName();
            }
            // A null age unboxes to 0. Example: age 27 gives "27", but a missing age gives "0"
            // rather than an empty text.
            UserAgeInt =  ViewDataBinding.safeUnbox(userAge);
            iconOneVisibility = userIsBlur ? View.VISIBLE : View.GONE;
            stringValueOfUserAge = String.valueOf(UserAgeInt);
        }
        // 0xc is the listener bit 0x4 or the rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            if (clickListener != null) {
                if (mClickDelegate == null) {
                    mClickDelegate = new ClickDelegate();
                }
                clickDelegate = mClickDelegate;
                // The delegate is created once and reused. A null listener leaves clickDelegate
                // null, which clears the click handlers below.
                clickDelegate.value = clickListener;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.imageLeft.setOnClickListener(clickDelegate);
            this.imageRight.setOnClickListener(clickDelegate);
            this.iconOne.setOnClickListener(clickDelegate);
            this.iconTwo.setOnClickListener(clickDelegate);
            this.profileImage.setOnClickListener(clickDelegate);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.iconOne.setVisibility(iconOneVisibility);
            // profile photo when present, otherwise the user's static image
            AppCompatImageView profileImageView = this.profileImage;
            // The photo is read from user again here, not from the locals. The blur flag applies
            // in both branches. When user is null, neither load runs, so this pass leaves the
            // image view unchanged.
            if (user != null && user.getProfilePhoto() != null) {
                ImageLoaderUtils.loadUrlImage(profileImageView, user.getProfilePhoto(), user.isBlur(), false, 8);
            } else if (user != null) {
                int staticImg = user.getStaticImg();
                boolean blur = user.isBlur();
                ImageLoaderUtils.loadImageWithDefaults(profileImageView, staticImg, null, false, blur, 84);
            }
            // These three always run under mask 0x9, even with null values. A row without a user
            // therefore gets null status and null name passed in, and its age passed as "0".
            ChatUiBindings.setOnlineStatus(this.subtitle, userStatus);
            RecyclerUtils.setTextWithSeparator(this.detailsTextView, stringValueOfUserAge, userGender, userLocationName);
            TextBindingAdapter.setText(this.titleTextView, userName);
        }
    }

    public static final class ClickDelegate implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;
        @Override
        public final void onClick(View arg0) {
            // Calls the listener set in the latest pass. It is attached only after value has been
            // assigned.
            this.value.onClick(arg0);
        }
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        boolean variableSet = true;
        // variable ids: 37 = item, 83 = dashboard view model, 13 = click listener
        if (37 == variableId) {
            // Storing the item sets bit 0x1, so the next pass refreshes all user views but not the
            // click wiring.
            this.item = (LikesModel.LikesDataItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            c(37);
            q();
        }
        else if (83 == variableId) {
            // Id 83 is accepted and cast, but the view model is neither stored nor bound.
            DashboardVM dashboardVm = (DashboardVM) variable;
        }
        else if (13 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4, so only the click wiring is rebuilt on the next pass.
     */
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        c(13);
        super.q();
    }
}
