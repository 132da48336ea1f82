/*
 * Binds one profile entry's views from three inputs: a ProfileModel.UserDataItem drives the name
 * and age text, city, likes badge, verified icon, distance line and a ComposeView of interests; a
 * Boolean enabled state drives the visibility of rootLayout and emailText; and a click listener is
 * attached to cardTwo and cardThree. Each setter stores its value, ORs its bit into dirtyFlags
 * under the instance lock and requests a rebind. executeBindings later snapshots and clears the
 * flags and writes only the views whose inputs changed. invalidateAll, called from the
 * constructor, makes the first pass cover all three groups. No observable fields are registered,
 * so changes arrive only through the setters or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.profile.InterestsComposable;
import app.ui3.ItemBinder;
import text.StringConcat;
import com.pelbezo.R;
import com.pelbezo.core.model.Flags;
import com.pelbezo.core.model.ProfileModel;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.pelbezo.util.CircularProgressView;

import java.util.ArrayList;
import java.util.List;

public final class ProfileItemBinding3 extends ProfileBinding7 {
    /**
     * Maps ids of views that have no binding expressions to slots 12 to 34 of the 35-entry array
     * that mapBindings fills; slots 0 to 11 hold the tagged views that the constructor casts.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Created on the first bind with a non-null listener and then reused, with only its listener
     * field replaced.
     */
    public OnClickForwarder clickForwarder;
    // Dirty bits: 0x1 user data, 0x2 enabled state, 0x20 click listener, 0x40 invalidate all
    public long dirtyFlags = -1L;
    /**
     * Slot 9 of the mapped views, held here because the parent constructor takes no parameter for
     * it; it receives the distance line, and its resources supply the distance strings.
     */
    public final AppCompatTextView distanceView;

    static {
        viewIndexes.put(R.id.itemRoot, 12);
        viewIndexes.put(R.id.constraint_root, 13);
        viewIndexes.put(R.id.iv_row_new_like, 14);
        viewIndexes.put(R.id.iv_row_new_dislike, 15);
        viewIndexes.put(R.id.feedMediaViewPager, 16);
        viewIndexes.put(R.id.is_account_new, 17);
        viewIndexes.put(R.id.image_preview_state_view, 18);
        viewIndexes.put(R.id.image_position_text, 19);
        viewIndexes.put(R.id.like_image, 20);
        viewIndexes.put(R.id.online_status, 21);
        viewIndexes.put(R.id.online_status_value, 22);
        viewIndexes.put(R.id.ivEmailVerified, 23);
        viewIndexes.put(R.id.tv_mail_verified, 24);
        viewIndexes.put(R.id.ivPhoneVerified, 25);
        viewIndexes.put(R.id.tv_mobile_verified, 26);
        viewIndexes.put(R.id.ivPhotoVerified, 27);
        viewIndexes.put(R.id.tv_photo_verified, 28);
        viewIndexes.put(R.id.tv_trust_score, 29);
        viewIndexes.put(R.id.iv_game_challenge, 30);
        viewIndexes.put(R.id.ivVerified, 31);
        viewIndexes.put(R.id.iv_location, 32);
        viewIndexes.put(R.id.left_overlay, 33);
        viewIndexes.put(R.id.right_overlay, 34);
    }

    public ProfileItemBinding3(DataBindingComponent component, View view) {
        // 35 is the slot count, one more than the highest index in viewIndexes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 35, null, viewIndexes));
    }

    private ProfileItemBinding3(DataBindingComponent component, View view, Object[] a2) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with ClassCastException.
        super(component, view, (ConstraintLayout) a2[4], (ConstraintLayout) a2[13], (ViewPager2) a2[16],
                (AppCompatTextView) a2[19], (CircularProgressView) a2[18], (TextView) a2[17], (CardView) a2[12],
                (CardView) a2[1], (AppCompatImageView) a2[23], (AppCompatImageView) a2[30], (CardView) a2[2],
                (AppCompatImageView) a2[25], (AppCompatImageView) a2[27], (AppCompatImageView) a2[7],
                (AppCompatImageView) a2[31], (AppCompatImageView) a2[6], (FrameLayout) a2[21], (View) a2[22],
                (ComposeView) a2[11], (AppCompatTextView) a2[8], (TextView) a2[5], (TextView) a2[29],
                (AppCompatTextView) a2[3], (View) a2[10]);
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.cardTwo.setTag(null);
        this.cardThree.setTag(null);
        this.badgeThree.setTag(null);
        this.iconTwo.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) a2[0];
        layout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) a2[9];
        this.distanceView = appCompatTextView;
        appCompatTextView.setTag(null);
        this.composeView.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.bioText.setTag(null);
        this.footerDivider.setTag(null);
        // Lets the binding be recovered from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setClickListener(View.OnClickListener v) {
        this.clickListener = v;
        // The flag write is locked because executeBindings reads and clears dirtyFlags under the
        // same lock.
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        // 13 is the id that setVariable routes to this setter.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setUserData(ProfileModel.UserDataItem userData) {
        // Bit 1 falls inside mask 65 in executeBindings, so it reruns every user-derived view; 45
        // is the id that setVariable routes here.
        this.userData = userData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void setEnabledState(Boolean enabled) {
        // Bit 2 falls only inside mask 66, so it reruns just the visibility of rootLayout and
        // emailText; 66 is the id that setVariable routes here.
        this.enabledState = enabled;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so a setter called during this pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileModel.UserDataItem user = this.userData;
        Boolean enabled = this.enabledState;
        View.OnClickListener v = this.clickListener;
        // 65 is user data (1) plus invalidate all (64).
        long userDirty = j & 65L;
        List<ProfileModel.InterestsItem> interests;
        int verifiedVisibility;
        String city;
        Double distance;
        boolean near;
        int interestsVisibility;
        int likesVisibility;
        int distanceVisibility;
        int noInterestsVisibility;
        String nameAndAge;
        if (userDirty != 0L) {
            String firstName;
            ProfileModel.ProfileLocation location;
            boolean isVerified;
            Flags flags;
            Integer age;
            // A null user yields defaults: not verified, no interests and no flags, so the
            // verified icon and interests view are hidden and the footer divider is shown.
            if (user != null) {
                firstName = user.getFirstName();
                interests = user.getInterests();
                location = user.getLocation();
                isVerified = user.isProfileVerified();
                age = user.getAge();
                flags = user.getFlags();
            } else {
                isVerified = false;
                flags = null;
                firstName = null;
                interests = null;
                age = null;
                location = null;
            }
            if (userDirty != 0L) {
                j |= isVerified ? 262144L : 131072L;
            }
            String namePrefix = StringUtils.join(firstName, ", ");
            verifiedVisibility = isVerified ? 0 : 8;
            int interestCount = interests != null ? interests.size() : 0;
            city = location != null ? location.getName() : null;
            Boolean nearBy;
            Integer totalLikes;
            if (flags != null) {
                nearBy = flags.isNearBy();
                totalLikes = flags.getTotalLikes();
                distance = flags.getDistance();
            } else {
                distance = null;
                nearBy = null;
                totalLikes = null;
            }
            // Java string concatenation appends age as text, so a null age ends the result with
            // null.
            nameAndAge = namePrefix + age;
            boolean hasInterests = interestCount > 0;
            // safeUnbox turns a null Boolean or Integer into false or 0, so a user without flags
            // counts as not near, with 0 likes.
            near = ViewDataBinding.safeUnbox(nearBy);
            int likes = ViewDataBinding.safeUnbox(totalLikes);
            double distanceValue = distance == null ? 0.0d : distance.doubleValue();
            if ((j & 65L) != 0L) {
                if (hasInterests) {
                    j = j | 256L | 4096L;
                } else {
                    j = j | 128L | 2048L;
                }
            }
            if ((j & 65L) != 0L) {
                // 32768 marks the not-near case, which later gates building the kilometre text.
                j |= near ? 65536L : 32768L;
            }
            interestsVisibility = hasInterests ? 0 : 8;
            noInterestsVisibility = hasInterests ? 8 : 0;
            // The test is strictly greater than 100: 101 likes shows badgeThree, while 100 hides
            // it (GONE, 8).
            boolean manyLikes = likes > 100;
            // A missing distance becomes 0.0 and so counts as none; distanceView is then INVISIBLE
            // (4), keeping its space in the layout, unlike the GONE (8) used elsewhere.
            boolean noDistance = distanceValue == 0.0d;
            if ((j & 65L) != 0L) {
                j |= manyLikes ? 1048576L : 524288L;
            }
            if ((j & 65L) != 0L) {
                j |= noDistance ? 16384L : 8192L;
            }
            likesVisibility = manyLikes ? 0 : 8;
            distanceVisibility = noDistance ? 4 : 0;
        } else {
            // None of these defaults reaches a view, because each use below sits behind the same
            // user mask.
            likesVisibility = 0;
            distanceVisibility = 0;
            noInterestsVisibility = 0;
            near = false;
            verifiedVisibility = 0;
            interestsVisibility = 0;
            distance = null;
            nameAndAge = null;
            interests = null;
            city = null;
        }
        // 66 is enabled state (2) plus invalidate all (64).
        long enabledDirty = j & 66L;
        int emailVisibility;
        if (enabledDirty != 0L) {
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0L) {
                j |= isEnabled ? 1024L : 512L;
            }
            // A null enabled state unboxes to false, so rootLayout and emailText become GONE.
            emailVisibility = isEnabled ? 0 : 8;
        } else {
            emailVisibility = 0;
        }
        // 96 is click listener (32) plus invalidate all (64).
        long listenerDirty = j & 96L;
        OnClickForwarder forwarder;
        // With a null listener the forwarder stays null, so the views below receive a null
        // listener and lose their previous click handling.
        if (listenerDirty != 0L && v != null) {
            forwarder = this.clickForwarder;
            if (forwarder == null) {
                forwarder = new OnClickForwarder();
                this.clickForwarder = forwarder;
            }
            forwarder.listener = v;
        } else {
            forwarder = null;
        }
        String distanceText;
        if ((j & 32768L) != 0L) {
            // For a distance of 3.5 this gives 3.5, a space, then the txt_km_away string; a null
            // distance would start the text with null.
            distanceText = new StringBuilder(distance + " ")
                    .append(this.distanceView.getResources().getString(R.string.txt_km_away)).toString();
        } else {
            distanceText = null;
        }
        long userDirtyAfter = j & 65L;
        // Near users get the txt_near_by string instead of a kilometre figure, and the chosen text
        // goes to StringConcat.concat with the separator.
        String str = userDirtyAfter != 0L
                ? StringConcat.concat(" | ",
                        near ? this.distanceView.getResources().getString(R.string.txt_near_by) : distanceText)
                : null;
        if ((j & 66L) != 0L) {
            this.rootLayout.setVisibility(emailVisibility);
            this.emailText.setVisibility(emailVisibility);
        }
        if (listenerDirty != 0L) {
            this.cardTwo.setOnClickListener(forwarder);
            this.cardThree.setOnClickListener(forwarder);
        }
        if (userDirtyAfter != 0L) {
            this.badgeThree.setVisibility(likesVisibility);
            this.iconTwo.setVisibility(verifiedVisibility);
            TextBindingAdapter.setText(this.distanceView, str);
            this.distanceView.setVisibility(distanceVisibility);
            ComposeView view = this.composeView;
            // Each user rebind sets a new InterestsComposable over the current interests list as
            // content, replacing the earlier content.
            InterestsComposable content = new InterestsComposable(interests);
            view.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1936527681, true, content));
            this.composeView.setVisibility(interestsVisibility);
            TextBindingAdapter.setText(this.nameText, city);
            TextBindingAdapter.setText(this.bioText, nameAndAge);
            this.footerDivider.setVisibility(noInterestsVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int i, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        // Ids 45, 66 and 13 go through the setters, and 61 stores itemListener without setting a
        // dirty bit or requesting a rebind; 83 and 38 are also reported as handled, and a value of
        // the wrong type for a handled id throws ClassCastException.
        boolean handled = true;
        if (45 == i) {
            setUserData((ProfileModel.UserDataItem) value);
        } else if (66 == i) {
            setEnabledState((Boolean) value);
        } else if (83 == i) {
            DashboardVM viewModel = (DashboardVM) value;
        } else if (61 == i) {
            this.itemListener = (ItemBinder) value;
        } else if (38 == i) {
            ArrayList list = (ArrayList) value;
        } else if (13 == i) {
            setClickListener((View.OnClickListener) value);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Stable listener object handed to the views; its listener is assigned before it is attached,
     * and the views receive null instead whenever the bound listener is null.
     */
    public static final class OnClickForwarder implements View.OnClickListener {

        public View.OnClickListener listener;

        @Override
        public final void onClick(View paramView) {
            this.listener.onClick(paramView);
        }
    }
}
