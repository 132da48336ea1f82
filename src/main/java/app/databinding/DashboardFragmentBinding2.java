/*
 * Declares typed fields for the dashboard layout's views and for the values it binds: a view
 * model, three raw item lists, a click listener, an item binder and a list decoration. The
 * constructor stores each passed view once. The abstract setters leave storing the five settable
 * values, and any rebinding, to a concrete subclass; mViewModel and mClickListener have no setter
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui3.ItemBinder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

public abstract class DashboardFragmentBinding2 extends ViewDataBinding {

    /**
     * View references assigned once in the constructor and never replaced, so they stay valid for
     * the binding's lifetime.
     */
    public final MaterialButton actionButton;
    public final MaterialCardView cardFirst;
    public final MaterialCardView cardSecond;
    public final LinearLayout layoutBottom;
    public final ConstraintLayout containerPrimary;
    public final ConstraintLayout containerSecondary;
    public final DotsIndicator dotsIndicator;
    public final TextView titleText;
    public final MaterialCardView cardThird;
    /**
     * Player surface from the ExoPlayer UI library; no media is attached to it in this class.
     */
    public final PlayerView playerView;
    public final FrameLayout frameLeft;
    public final FrameLayout frameRight;
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;
    public final ImageView imageThird;
    public final AppCompatImageView iconFirst;
    /**
     * Shape-styled image view; nothing is loaded into it here.
     */
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final ViewPager2 viewPager;
    public final AppCompatImageView iconFourth;
    public final AppCompatImageView iconFifth;
    public final AppCompatImageView iconSixth;
    public final LinearLayout layoutStart;
    public final LinearLayout layoutEnd;
    public final FrameLayout frameBottom;
    public final View dividerView;
    public final ProgressBar progressBar;
    /**
     * Three separate lists; none receives an adapter or decoration in this class.
     */
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final RecyclerView recyclerThird;
    public final ConstraintLayout containerThird;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;

    /**
     * Public and non-final; nothing in this class assigns it, so it stays null until something
     * outside sets it.
     */
    public DashboardVM mViewModel;

    /**
     * Raw ArrayList, so the element type is not checked and readers must cast each element.
     */
    public ArrayList mBannerItems;

    /**
     * Raw like the banner list and set through setTabItems.
     */
    public ArrayList mTabItems;

    public ArrayList mCardItems;

    /**
     * No setter is declared for it and no view has it attached in this class.
     */
    public View.OnClickListener mClickListener;

    public ItemBinder mPagerAdapter;

    /**
     * No list receives it in this class.
     */
    public RecyclerView.ItemDecoration mItemDecoration;

    public DashboardFragmentBinding2(Object _bindingComponent, View _root,
        MaterialButton actionButton, MaterialCardView cardFirst,
        MaterialCardView cardSecond, LinearLayout layoutBottom,
        ConstraintLayout containerPrimary, ConstraintLayout containerSecondary,
        DotsIndicator dotsIndicator, TextView titleText, MaterialCardView cardThird,
        PlayerView playerView, FrameLayout frameLeft, FrameLayout frameRight,
        AppCompatImageView imageFirst, AppCompatImageView imageSecond, ImageView imageThird,
        AppCompatImageView iconFirst, ShapeableImageView avatarImage, AppCompatImageView iconSecond,
        AppCompatImageView iconThird, ViewPager2 viewPager, AppCompatImageView iconFourth,
        AppCompatImageView iconFifth, AppCompatImageView iconSixth, LinearLayout layoutStart,
        LinearLayout layoutEnd, FrameLayout frameBottom, View dividerView,
        ProgressBar progressBar, RecyclerView recyclerFirst, RecyclerView recyclerSecond,
        RecyclerView recyclerThird, ConstraintLayout containerThird, TextView textFirst,
        TextView textSecond, TextView textThird, TextView textFourth) {
        // The views are taken as given with no null checks, so a null argument leaves that field
        // null for good.
        super(6, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.layoutBottom = layoutBottom;
        this.containerPrimary = containerPrimary;
        this.containerSecondary = containerSecondary;
        this.dotsIndicator = dotsIndicator;
        this.titleText = titleText;
        this.cardThird = cardThird;
        this.playerView = playerView;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.iconFirst = iconFirst;
        this.avatarImage = avatarImage;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.viewPager = viewPager;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.layoutStart = layoutStart;
        this.layoutEnd = layoutEnd;
        this.frameBottom = frameBottom;
        this.dividerView = dividerView;
        this.progressBar = progressBar;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.containerThird = containerThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    /**
     * Abstract, so what setting a value does, including any rebind, depends on the concrete
     * subclass.
     */
    public abstract void setBannerItems(ArrayList bannerItems);

    public abstract void setTabItems(ArrayList tabItems);

    public abstract void setCardItems(ArrayList cardItems);

    public abstract void setPagerAdapter(ItemBinder pagerAdapter);

    public abstract void setItemDecoration(RecyclerView.ItemDecoration itemDecoration);
}
