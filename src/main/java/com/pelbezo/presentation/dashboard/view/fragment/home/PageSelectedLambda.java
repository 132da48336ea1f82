/*
 * Same page update as PageIndicatorLambda, and the callback that StartAutoScrollLambda hands to
 * startAutoScroll, so every auto-scrolled page refreshes the card's text and preview state.
 */
package com.pelbezo.presentation.dashboard.view.fragment.home;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PageSelectedLambda extends Lambda implements Function1 {
    public final ProfileCardAdapter.CardViewHolder holder;

    @Override
    public final Object invoke(Object o) {
        int index = ((Number) o).intValue();
        // The count is read at call time, so index 0 with three items shows "0/3".
        this.holder.positionText.setText(index + "/" + this.holder.mediaItems.size());
        this.holder.previewStateView.update(index, true);
        return Unit.INSTANCE;
    }

    public PageSelectedLambda(ProfileCardAdapter.CardViewHolder cardViewHolder) {
        super(1);
        this.holder = cardViewHolder;
    }
}
