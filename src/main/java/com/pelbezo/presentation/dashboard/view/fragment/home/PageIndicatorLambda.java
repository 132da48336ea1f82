/*
 * Page-change callback for a profile card. Given a page index, it writes "index/count" into the
 * holder's position text and updates the preview state view to that index.
 */
package com.pelbezo.presentation.dashboard.view.fragment.home;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PageIndicatorLambda extends Lambda implements Function1 {
    public final ProfileCardAdapter.CardViewHolder holder;

    public PageIndicatorLambda(ProfileCardAdapter.CardViewHolder cardViewHolder) {
        super(1);
        this.holder = cardViewHolder;
    }

    @Override
    public final Object invoke(Object o) {
        int index = ((Number) o).intValue();
        // For index 2 with five media items the text reads "2/5". The index is shown exactly as
        // passed.
        this.holder.positionText.setText(index + "/" + this.holder.mediaItems.size());
        this.holder.previewStateView.update(index, true);
        return Unit.INSTANCE;
    }
}
