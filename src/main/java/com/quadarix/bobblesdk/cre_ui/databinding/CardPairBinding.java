package com.quadarix.bobblesdk.cre_ui.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * The first constructor argument is the root card; bottomCard is the second, nested one.
 */
public final class CardPairBinding implements s6.a_2 {
    public final CardView bottomCard;
    public final CardView rootView;

    public CardPairBinding(CardView cardView, CardView cardView2) {
        this.rootView = cardView;
        this.bottomCard = cardView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
