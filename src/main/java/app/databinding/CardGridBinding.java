/*
 * Keeps typed references to a screen of six cards, each paired with a label, plus a title,
 * subtitle, header text and icon image, all supplied by a subclass constructor. A nullable click
 * listener is the only bindable value declared, and nothing in this class reads it or applies it
 * to the cards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardGridBinding extends ViewDataBinding {
    @NonNull

    public final MaterialCardView firstCard;
    @NonNull

    public final MaterialTextView firstLabel;
    @NonNull

    public final MaterialCardView fifthCard;
    @NonNull

    public final MaterialTextView fifthLabel;
    @NonNull

    public final MaterialCardView fourthCard;
    @NonNull

    public final MaterialTextView fourthLabel;
    @NonNull

    public final MaterialCardView secondCard;
    @NonNull

    public final MaterialTextView secondLabel;
    @NonNull

    public final MaterialCardView sixthCard;
    @NonNull

    public final MaterialTextView sixthLabel;
    @NonNull

    public final MaterialCardView thirdCard;
    @NonNull

    public final MaterialTextView thirdLabel;
    @NonNull

    public final MaterialTextView subtitleText;
    @NonNull

    public final MaterialTextView titleText;
    @NonNull

    public final AppCompatImageView iconImage;
    @NonNull

    public final AppCompatTextView headerText;

    /**
     * Parameter order differs from field order, and most arguments share the MaterialCardView or
     * MaterialTextView type, so a subclass that swaps two of them still compiles but wires the
     * wrong view into a field. Arguments match by position: title, subtitle, six cards, icon, six
     * labels, header.
     */
    public CardGridBinding(final Object _bindingComponent, final View _root,
            final MaterialTextView titleText, final MaterialTextView subtitleText, final MaterialCardView firstCard,
            final MaterialCardView secondCard, final MaterialCardView thirdCard, final MaterialCardView fourthCard,
            final MaterialCardView fifthCard, final MaterialCardView sixthCard, final AppCompatImageView iconImage,
            final MaterialTextView firstLabel, final MaterialTextView secondLabel, final MaterialTextView thirdLabel,
            final MaterialTextView fourthLabel, final MaterialTextView fifthLabel, final MaterialTextView sixthLabel,
            final AppCompatTextView headerText) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.sixthCard = sixthCard;
        this.iconImage = iconImage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.headerText = headerText;
    }

    /**
     * Starts null and stays null until code outside this class assigns it.
     */
    @Nullable

    public android.view.View.OnClickListener clickListener;

}
