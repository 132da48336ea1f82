/*
 * Binds a scrollable column of five cards, each a nested ProfileFieldBinding rather than a view,
 * with left and right arrow images and the ScrollView holding them. The constructor stores all
 * eight references and passes 5 with the root and component to ViewDataBinding; the click listener
 * is a plain public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ScrollCardsBinding extends ViewDataBinding {

    /**
     * Typed as the abstract ProfileFieldBinding, so any subclass of it, such as VerifyCardBinding,
     * can fill this slot.
     */
    public final ProfileFieldBinding topCard;

    public final ProfileFieldBinding secondCard;

    public final ProfileFieldBinding thirdCard;

    public final ProfileFieldBinding fourthCard;

    public final ProfileFieldBinding fifthCard;

    public final AppCompatImageView leftArrow;

    public final AppCompatImageView rightArrow;

    public final ScrollView scrollContainer;

    public View.OnClickListener clickListener;

    public ScrollCardsBinding(Object bindingComponent, View root, ProfileFieldBinding topCard, ProfileFieldBinding secondCard, ProfileFieldBinding thirdCard, ProfileFieldBinding fourthCard, ProfileFieldBinding fifthCard, AppCompatImageView leftArrow, AppCompatImageView rightArrow, ScrollView scrollContainer) {
        super(5, root, bindingComponent);
        this.topCard = topCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.scrollContainer = scrollContainer;
    }
}
