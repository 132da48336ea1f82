/*
 * Exposes the views of a dashboard screen with three lists, a swipe refresh layout, a toolbar,
 * four toggle buttons and a toggle group, plus public slots for a DashboardVM and a click
 * listener. The constructor stores each view once under a general name and then a second time
 * under the likes screen's names. Both sets of fields therefore point at the same objects, and
 * changing which parameter feeds an alias changes what the likes code works on.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

public abstract class DashboardBinding2 extends ViewDataBinding {
    public final MaterialButton firstToggleButton;
    public final MaterialButton secondToggleButton;
    public final LinearLayout headerLayout;
    public final MaterialButton thirdToggleButton;
    public final MaterialButton fourthToggleButton;
    public final ConstraintLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final ImageView avatarView;
    public final ShapeableImageView bannerImage;
    public final MaterialToolbar toolbar;
    public final RecyclerView listView;
    public final RecyclerView secondListView;
    public final RecyclerView thirdListView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialButtonToggleGroup toggleGroup;
    public final MaterialButton actionButtonOne;
    public final MaterialButton actionButtonTwo;
    public final MaterialButton actionButtonThree;
    public final TextView titleText;
    public final AppCompatTextView subtitleText;
    public final TextView footerText;
    /** The likes screen's names for the same views (LikeToggleListener reads these). */
    public final RecyclerView rcvGameActivity;
    public final RecyclerView rcvLikes;
    public final RecyclerView rcvMatches;
    public final ConstraintLayout clNoDataFound;
    public final LinearLayout clNoGameChallengeFound;
    public final MaterialButton btnGetLikeSubscription;
    /**
     * Plain public fields with no setter; nothing in this class reads or assigns them, so they
     * stay null until set from outside.
     */
    public DashboardVM viewModel;
    public View.OnClickListener clickListener;

    /**
     * Takes twenty-one views in the order the general fields are assigned; the six alias fields
     * get no parameters of their own.
     */
    public DashboardBinding2(Object obj, View view, MaterialButton firstToggleButton, MaterialButton secondToggleButton, LinearLayout headerLayout, MaterialButton thirdToggleButton, MaterialButton fourthToggleButton, ConstraintLayout bodyLayout, LinearLayout footerLayout, ImageView avatarView, ShapeableImageView bannerImage, MaterialToolbar toolbar, RecyclerView listView, RecyclerView secondListView, RecyclerView thirdListView, SwipeRefreshLayout refreshLayout, MaterialButtonToggleGroup toggleGroup, MaterialButton actionButtonOne, MaterialButton actionButtonTwo, MaterialButton actionButtonThree, TextView titleText, AppCompatTextView subtitleText, TextView footerText) {
        // Passes 2 to the base, unlike the 0 passed by view-only bindings such as CropBinding.
        super(2, view, obj);
        this.firstToggleButton = firstToggleButton;
        this.secondToggleButton = secondToggleButton;
        this.headerLayout = headerLayout;
        this.thirdToggleButton = thirdToggleButton;
        this.fourthToggleButton = fourthToggleButton;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.avatarView = avatarView;
        this.bannerImage = bannerImage;
        this.toolbar = toolbar;
        this.listView = listView;
        this.secondListView = secondListView;
        this.thirdListView = thirdListView;
        this.refreshLayout = refreshLayout;
        this.toggleGroup = toggleGroup;
        this.actionButtonOne = actionButtonOne;
        this.actionButtonTwo = actionButtonTwo;
        this.actionButtonThree = actionButtonThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        // The aliases reuse earlier parameters: listView becomes rcvGameActivity, secondListView
        // becomes rcvLikes and thirdListView becomes rcvMatches, so code scrolling or filling a
        // likes list acts on the matching general list.
        this.rcvGameActivity = listView;
        this.rcvLikes = secondListView;
        this.rcvMatches = thirdListView;
        // clNoDataFound is the same ConstraintLayout as bodyLayout and clNoGameChallengeFound the
        // same LinearLayout as footerLayout, so hiding either alias hides that container.
        this.clNoDataFound = bodyLayout;
        this.clNoGameChallengeFound = footerLayout;
        // The likes subscription button is the fourth toggle button itself, so a click listener
        // set through either name replaces the other's.
        this.btnGetLikeSubscription = fourthToggleButton;
    }
}
