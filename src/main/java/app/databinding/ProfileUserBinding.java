/*
 * Binds a profile card that shows the name with age, the location, a verified badge, a distance
 * text and the interests rendered through Compose, and it puts a click listener on both cards.
 * setVariable with id 45 stores the user data and sets bit 1, setClickListener sets bit 16 and
 * invalidateAll sets bit 32. executeBindings reads mask 33 for the user-data views and mask 48 for
 * the listener. No observable fields are registered, so a change inside the user data object shows
 * only after the data is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbezo.R;
import com.pelbezo.core.model.Flags;
import com.pelbezo.core.model.ProfileModel;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.pelbezo.util.CircularProgressView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.profile.InterestsComposable;
import text.StringConcat;
import app.ui3.ItemBinder;

public final class ProfileUserBinding extends UserProfileBinding2 {
    // The base's views under the names this binding reads.
    private final androidx.cardview.widget.CardView cardPrimary;
    private final androidx.cardview.widget.CardView cardSecondary;
    private final androidx.appcompat.widget.AppCompatImageView ivVerified;
    private final androidx.appcompat.widget.AppCompatTextView tvLocation;
    private final androidx.appcompat.widget.AppCompatTextView tvName;

    /**
     * The distance text view, taken from slot 6 because the base class has no field for it.
     */
    public final AppCompatTextView tvDistance;
    /**
     * Created on the first bind with a non-null listener and then reused; after that only its
     * listener changes.
     */
    public ProfileClickDelegate clickDelegate;
    public long dirtyFlags = -1L;

    /**
     * Forwards clicks to the listener stored last, which must be non-null when a click arrives.
     */
    public static final class ProfileClickDelegate implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.listener.onClick(view);
        }
    }

    /**
     * Maps the views found only by id to slots 8 through 14 of the 15-slot array. Slots 0 to 7
     * hold the root, the two cards, the name, the badge, the location, the distance and the
     * compose view.
     */
    public static final SparseIntArray viewIndices;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.itemRoot, 8);
        sparseIntArray.put(R.id.iv_row_new_like, 9);
        sparseIntArray.put(R.id.iv_row_new_dislike, 10);
        sparseIntArray.put(R.id.feedMediaViewPager, 11);
        sparseIntArray.put(R.id.image_preview_state_view, 12);
        sparseIntArray.put(R.id.image_position_text, 13);
        sparseIntArray.put(R.id.iv_location, 14);
    }

    public ProfileUserBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIndices));
    }

    private ProfileUserBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (CardView) bindings[1], (CardView) bindings[2], (AppCompatImageView) bindings[4], (ComposeView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        // The aliases can only be assigned after super(...) has filled the base fields.
        this.cardPrimary = cardView;
        this.cardSecondary = secondCard;
        this.ivVerified = avatarImage;
        this.tvLocation = subtitleText;
        this.tvName = nameText;
        // Views without a field in the base class are still cast
        ViewPager2 feedMediaViewPager = (ViewPager2) bindings[11];
        AppCompatTextView imagePositionText = (AppCompatTextView) bindings[13];
        CircularProgressView imagePreviewStateView = (CircularProgressView) bindings[12];
        CardView itemRoot = (CardView) bindings[8];
        AppCompatImageView ivLocation = (AppCompatImageView) bindings[14];
        AppCompatImageView ivDislike = (AppCompatImageView) bindings[10];
        AppCompatImageView ivLike = (AppCompatImageView) bindings[9];
        this.cardPrimary.setTag(null);
        this.cardSecondary.setTag(null);
        this.ivVerified.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[6];
        this.tvDistance = appCompatTextView;
        appCompatTextView.setTag(null);
        this.composeView.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones flags with 32 and schedules the first full bind.
        invalidateAll();
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j10;
        // Taking and clearing the flags under the lock keeps any bits a setter sets meanwhile for
        // the next pass.
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileModel.UserDataItem userDataItem = this.userData;
        View.OnClickListener onClickListener = this.clickListener;
        List<ProfileModel.InterestsItem> list;
        Flags flags;
        int i10;
        String str2;
        String str4;
        boolean z3;
        // Mask 33 is the user-data bit or a full refresh. With null user data every value is null
        // or false, so the badge is hidden, the interests list is empty and the texts are built
        // from null parts.
        if ((j10 & 33) != 0) {
            String firstName;
            ProfileModel.ProfileLocation profileLocation;
            boolean z2;
            Integer num;
            if (userDataItem != null) {
                firstName = userDataItem.getFirstName();
                list = userDataItem.getInterests();
                profileLocation = userDataItem.getLocation();
                z2 = userDataItem.isProfileVerified();
                num = userDataItem.getAge();
                flags = userDataItem.getFlags();
            } else {
                flags = null;
                firstName = null;
                list = null;
                num = null;
                profileLocation = null;
                z2 = false;
            }
            if ((j10 & 33) != 0) {
                // Records the verified branch in the local flag copy as bit 128 or bit 64.
                j10 |= z2 ? 128 : 64;
            }
            String concat = StringConcat.concat(firstName, ", ");
            // A verified profile gives 0 (VISIBLE) to the badge; otherwise the value is 4
            // (INVISIBLE), which hides the badge but keeps its space in the layout.
            i10 = z2 ? 0 : 4;
            String str5 = profileLocation != null ? profileLocation.getName() : null;
            Boolean bool = flags != null ? flags.isNearBy() : null;
            // Plain string concatenation: an age of 30 appends "30" to the name part, and a null
            // age appends the text "null".
            str2 = concat + num;
            str4 = StringConcat.concat(str5, " | ");
            // A null flags object or a null nearby value unboxes to false, which selects the
            // distance text.
            z3 = safeUnbox(bool);
            if ((j10 & 33) != 0) {
                // Bit 512 marks a nearby user and bit 256 a user who is not; bit 256 decides
                // whether the distance text is built below.
                j10 |= z3 ? 512L : 256L;
            }
        } else {
            flags = null;
            str2 = null;
            list = null;
            str4 = null;
            z3 = false;
            i10 = 0;
        }
        ProfileClickDelegate profileClickDelegate;
        // Mask 48 is the listener bit or a full refresh. A null listener leaves the delegate null,
        // which clears the click listeners of both cards.
        if ((j10 & 48) != 0 && onClickListener != null) {
            profileClickDelegate = this.clickDelegate;
            if (profileClickDelegate == null) {
                profileClickDelegate = new ProfileClickDelegate();
                this.clickDelegate = profileClickDelegate;
            }
            profileClickDelegate.listener = onClickListener;
        } else {
            profileClickDelegate = null;
        }
        // Distance text is only built when the user is not flagged as nearby
        String str3 = (j10 & 256) != 0
                ? new StringBuilder(String.valueOf(flags != null ? flags.getDistance() : null) + " ").append(this.tvDistance.getResources().getString(R.string.txt_km_away)).toString()
                : null;
        // For a user who is not nearby and has a distance of 12, the text is "12 " followed by the
        // km-away string; null flags give "null " instead. A nearby user gets the near-by string,
        // and when the user data is not dirty the text is null and is not applied.
        if ((j10 & 33) != 0) {
            if (z3) {
                str3 = this.tvDistance.getResources().getString(R.string.txt_near_by);
            }
        } else {
            str3 = null;
        }
        if ((j10 & 48) != 0) {
            this.cardPrimary.setOnClickListener(profileClickDelegate);
            this.cardSecondary.setOnClickListener(profileClickDelegate);
        }
        if ((j10 & 33) != 0) {
            // Applies the 0 or 4 computed above to the verified badge.
            this.ivVerified.setVisibility(i10);
            TextBindingAdapter.bindText(this.tvDistance, str3);
            ComposeView composeView = this.composeView;
            NullChecks.checkNotNull(composeView, "v");
            // The interests list goes through a not-null check, so missing user data or a missing
            // interests list is bound as an empty list.
            if (list == null) {
                list = new ArrayList<>();
            }
            NullChecks.checkNotNull(list, "item");
            // Each user-data rebind builds a new InterestsComposable from the list and sets it as
            // the ComposeView's content, replacing what was shown before.
            InterestsComposable interestsComposable = new InterestsComposable(list);
            composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1936527681, true, interestsComposable));
            TextBindingAdapter.bindText(this.tvLocation, str4);
            TextBindingAdapter.bindText(this.tvName, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean n(int i10, int i11, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // Id 45 stores the user data, sets bit 1 and requests a rebind. Id 61 only stores the item
        // binder, without setting a flag or requesting a rebind. Ids 83 and 38 are accepted and
        // return true, id 13 goes through setClickListener, and other ids return false.
        if (45 == i10) {
            this.userData = (ProfileModel.UserDataItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(45);
            requestRebind();
        } else if (61 == i10) {
            this.itemBinder = (ItemBinder) obj;
        } else if (83 == i10) {
            DashboardVM dashboardVM = (DashboardVM) obj;
        } else if (38 == i10) {
            ArrayList list = (ArrayList) obj;
        } else if (13 != i10) {
            return false;
        } else {
            setClickListener((View.OnClickListener) obj);
        }
        return true;
    }
}
