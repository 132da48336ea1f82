/*
 * Abstract binding for a profile screen layout that exposes its views as public final fields,
 * among them a nested ToolbarBinding and a WormDotsIndicator alongside a ViewPager2. The
 * constructor only copies each argument into the field of the same name. It looks nothing up and
 * checks nothing, so every field holds exactly what the subclass passes in. The two mutable
 * fields, clickListener and viewModel, are left null here for subclasses to fill.
 */
package app.databinding;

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

public abstract class ProfileScreenBinding2 extends ViewDataBinding {
    public final MaterialCardView fifthCard;
    public final MaterialTextView priceView;
    public final MaterialTextView detailView;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final MaterialTextView badgeView;
    public final MaterialTextView pagerTitle;
    public final MaterialTextView hintView;
    public final TextView labelView;
    public final AppCompatTextView statusView;
    public final MaterialTextView infoOne;
    public final MaterialTextView infoTwo;
    public final MaterialTextView infoThree;
    public final MaterialTextView infoFour;
    public final MaterialTextView infoFive;
    public final MaterialTextView infoSix;
    public final MaterialTextView infoSeven;
    public final TextView footerText;
    public final WormDotsIndicator dotsIndicator;

    /**
     * Subclasses must pass the views in this parameter order. Arguments of the same type, such as
     * the seven info text views or the five cards, can be swapped without a compile error and
     * would then land in the wrong fields.
     */
    public ProfileScreenBinding2(Object bindingComponent, View root, AppCompatImageView backIcon, MaterialButton actionButton, MaterialTextView titleView, MaterialTextView subtitleView,
                                 TextView captionView, MaterialCardView firstCard, MaterialCardView secondCard, MaterialCardView thirdCard, MaterialCardView fourthCard,
                                 ConstraintLayout contentLayout, MaterialCardView fifthCard, MaterialTextView priceView, MaterialTextView detailView, View dividerView,
                                 ComposeView composeView, AppCompatImageView leftIcon, AppCompatImageView rightIcon, MaterialTextView badgeView,
                                 FrameLayout frameContainer, ConstraintLayout bottomLayout, ViewPager2 pager, MaterialTextView pagerTitle, RelativeLayout headerLayout,
                                 ToolbarBinding sheetView, TextView counterView, MaterialTextView hintView, TextView labelView, AppCompatTextView statusView, MaterialTextView infoOne,
                                 MaterialTextView infoTwo, MaterialTextView infoThree, MaterialTextView infoFour, MaterialTextView infoFive, MaterialTextView infoSix,
                                 MaterialTextView infoSeven, TextView footerText, WormDotsIndicator dotsIndicator) {
        super(4, root, bindingComponent);
        this.backIcon = backIcon;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.contentLayout = contentLayout;
        this.fifthCard = fifthCard;
        this.priceView = priceView;
        this.detailView = detailView;
        this.dividerView = dividerView;
        this.composeView = composeView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.badgeView = badgeView;
        this.frameContainer = frameContainer;
        this.bottomLayout = bottomLayout;
        this.pager = pager;
        this.pagerTitle = pagerTitle;
        this.headerLayout = headerLayout;
        // sheetView is itself a binding object rather than a View, so its views are reached
        // through its own fields.
        this.sheetView = sheetView;
        this.counterView = counterView;
        this.hintView = hintView;
        this.labelView = labelView;
        this.statusView = statusView;
        this.infoOne = infoOne;
        this.infoTwo = infoTwo;
        this.infoThree = infoThree;
        this.infoFour = infoFour;
        this.infoFive = infoFive;
        this.infoSix = infoSix;
        this.infoSeven = infoSeven;
        this.footerText = footerText;
        this.dotsIndicator = dotsIndicator;
    }

    /**
     * The field declarations are split around the constructor. Declaration order has no effect on
     * assignment; what matters is that each final field is set exactly once.
     */
    public final View dividerView;
    public final ViewPager2 pager;
    public final ComposeView composeView;
    public final ToolbarBinding sheetView;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;
    public final MaterialCardView fourthCard;
    public final AppCompatImageView backIcon;
    public final MaterialButton actionButton;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final TextView captionView;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout headerLayout;

    /**
     * Neither variable is assigned in the constructor, so both stay null until something sets
     * them.
     */
    public View.OnClickListener clickListener;
    public ProfileVM viewModel;
    public final FrameLayout frameContainer;
    public final TextView counterView;
}
