/*
 * Zero-argument Kotlin function that, when invoked, passes the captured view-more item to the
 * holder's onViewMoreClick callback and returns Unit.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder;

import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewMoreClickLambda extends Lambda implements Function0 {
    public final ViewMoreViewHolder holder;
    public final ListItem.ViewMoreItem item;

    public ViewMoreClickLambda(ViewMoreViewHolder viewMoreViewHolder, ListItem.ViewMoreItem viewMoreItem) {
        // The 0 given to Lambda is the function's arity, matching Function0.
        super(0);
        this.holder = viewMoreViewHolder;
        this.item = viewMoreItem;
    }

    @Override
    public final Object invoke() {
        this.holder.onViewMoreClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
