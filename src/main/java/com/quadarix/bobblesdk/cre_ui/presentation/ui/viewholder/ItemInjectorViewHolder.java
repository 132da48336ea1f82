/*
 * View holder for a card pair that keeps the ItemInjectorAdapter it was created with and a slot
 * for a nested holder.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder;

import com.quadarix.bobblesdk.core.adapters.BindingViewHolder;
import com.quadarix.bobblesdk.cre_ui.databinding.CardPairBinding;
import com.quadarix.bobblesdk.cre_ui.interfaces.ItemInjectorAdapter;

public final class ItemInjectorViewHolder extends BindingViewHolder<CardPairBinding> {
    public final ItemInjectorAdapter injector;
    /**
     * Starts null, since the constructor never assigns it.
     */
    public BindingViewHolder<?> nestedHolder;

    public ItemInjectorViewHolder(CardPairBinding cardPairBinding, ItemInjectorAdapter itemInjectorAdapter) {
        super(cardPairBinding);
        this.injector = itemInjectorAdapter;
    }
}
