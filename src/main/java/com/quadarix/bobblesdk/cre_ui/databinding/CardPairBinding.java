/*
 * Binds the add-on wrapper layout, whose root is itself a CardView, so rootView and bottomCard
 * both refer to the same view.
 */
package com.quadarix.bobblesdk.cre_ui.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardPairBinding implements androidx.viewbinding.ViewBinding {
    public final CardView bottomCard;
    public final CardView rootView;

    public CardPairBinding(CardView cardView, CardView cardView2) {
        this.rootView = cardView;
        this.bottomCard = cardView2;
    }

    public static CardPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent still supplies layout params; addView below
        // attaches the view only when the caller asks for it.
        View root = inflater.inflate(com.pelbezo.R.layout.item_add_on_wrapper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        CardView card = (CardView) root;
        return new CardPairBinding(card, card);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
