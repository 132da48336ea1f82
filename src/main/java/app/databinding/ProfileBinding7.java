/*
 * Exposes the views of a profile card layout as final fields: a pager with a progress view and
 * position text, three cards, avatar, badge and icon images, a container, a Compose view and text
 * views. It also carries public slots for a user data item, an enabled flag, an item listener and
 * a click listener, three of which have abstract setters that subclasses implement. The
 * constructor copies seven of the views into a second set of fields named after the home feed
 * card's ids, so each pair is one object under two names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui3.ItemBinder;

import com.pelbezo.core.model.ProfileModel;
import com.pelbezo.util.CircularProgressView;

public abstract class ProfileBinding7 extends ViewDataBinding {
    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout headerLayout;

    public final ViewPager2 pager;

    public final AppCompatTextView titleText;

    public final CircularProgressView progressView;

    public final CardView cardOne;

    public final CardView cardTwo;

    public final AppCompatImageView avatarOne;

    public final AppCompatImageView avatarTwo;

    public final CardView cardThree;

    public final AppCompatImageView badgeOne;

    public final AppCompatImageView badgeTwo;

    public final AppCompatImageView badgeThree;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final FrameLayout container;

    public final View divider;

    public final ComposeView composeView;

    public final AppCompatTextView nameText;

    public final TextView emailText;

    public final TextView ageText;

    public final AppCompatTextView bioText;

    public final View footerDivider;

    public final ConstraintLayout rootLayout;
    /**
     * Plain public fields; userData, enabledState and clickListener have abstract setters below,
     * itemListener has none in this class.
     */
    public ProfileModel.UserDataItem userData;
    public Boolean enabledState;
    public ItemBinder itemListener;
    public View.OnClickListener clickListener;
    /**
     * Declared after the variable fields, but it is the sixth constructor parameter and is also
     * stored as isAccountNew.
     */
    public final TextView headerText;

    /** The same views under the names the home feed card adapter reads (item ids is_account_new, iv_game_challenge, online_status, tv_trust_score, feedMediaViewPager, image_preview_state_view, image_position_text). */
    public final TextView isAccountNew;
    public final AppCompatImageView ivGameChallenge;
    public final FrameLayout onlineStatus;
    public final TextView tvTrustScore;
    public final ViewPager2 feedMediaViewPager;
    public final CircularProgressView imagePreviewStateView;
    public final AppCompatTextView imagePositionText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes the root layout first, then the other views; the alias fields get no parameters of
     * their own.
     */
    public ProfileBinding7(Object obj, View view, ConstraintLayout rootLayout, ConstraintLayout headerLayout, ViewPager2 pager, AppCompatTextView titleText, CircularProgressView progressView, TextView headerText, CardView cardOne, CardView cardTwo, AppCompatImageView avatarOne, AppCompatImageView avatarTwo, CardView cardThree, AppCompatImageView badgeOne, AppCompatImageView badgeTwo, AppCompatImageView badgeThree, AppCompatImageView iconOne, AppCompatImageView iconTwo, FrameLayout container, View divider, ComposeView composeView, AppCompatTextView nameText, TextView emailText, TextView ageText, AppCompatTextView bioText, View footerDivider) {
        // Passes 0 to the base.
        super(0, view, obj);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.pager = pager;
        this.titleText = titleText;
        this.progressView = progressView;
        this.headerText = headerText;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.cardThree = cardThree;
        this.badgeOne = badgeOne;
        this.badgeTwo = badgeTwo;
        this.badgeThree = badgeThree;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.container = container;
        this.divider = divider;
        this.composeView = composeView;
        this.nameText = nameText;
        this.emailText = emailText;
        this.ageText = ageText;
        this.bioText = bioText;
        this.footerDivider = footerDivider;
        // headerText becomes isAccountNew, avatarTwo becomes ivGameChallenge, container becomes
        // onlineStatus and ageText becomes tvTrustScore, so text or visibility set through either
        // name shows on the same view.
        this.isAccountNew = headerText;
        this.ivGameChallenge = avatarTwo;
        this.onlineStatus = container;
        this.tvTrustScore = ageText;
        // The feed media pager is the general pager and imagePositionText is titleText, so an
        // adapter set on the ViewPager2 through either name replaces the one set through the
        // other.
        this.feedMediaViewPager = pager;
        this.imagePreviewStateView = progressView;
        this.imagePositionText = titleText;
    }

    /**
     * Abstract here; each subclass decides which views the listener reaches.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setEnabledState(Boolean enabledState);

    public abstract void setUserData(ProfileModel.UserDataItem userData);
}
