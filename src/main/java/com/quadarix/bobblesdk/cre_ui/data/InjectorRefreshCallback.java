/*
 * Connects an ItemInjector's refresh signal to vertical-scrolling pagination. When the injector
 * calls onRefresh, the stored listener's pagination is taken, and a RefreshAddOnsContinuation for
 * it is launched on that pagination's own scope.
 */
package com.quadarix.bobblesdk.cre_ui.data;

import com.quadarix.bobblesdk.cre_ui.interfaces.ItemInjector;
import com.quadarix.bobblesdk.vertical_scrolling.interfaces.CategorySource;
import com.quadarix.bobblesdk.vertical_scrolling.sdk.PaginationSourceListener;
import com.quadarix.bobblesdk.vertical_scrolling.sdk.RefreshAddOnsContinuation;
import com.quadarix.bobblesdk.vertical_scrolling.sdk.VerticalScrollingPagination;

public final class InjectorRefreshCallback implements ItemInjector.Callback {
    /**
     * Typed as CategorySource.Listener, but onRefresh casts it back to PaginationSourceListener;
     * the constructor accepts only that type, so the cast holds.
     */
    public final CategorySource.Listener listener;

    public InjectorRefreshCallback(PaginationSourceListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onRefresh() {
        VerticalScrollingPagination pagination = ((PaginationSourceListener) this.listener).pagination;
        // Relaunch the refresh on the pagination's own scope
        kotlinx.coroutines.BuildersKt.launch(pagination.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshAddOnsContinuation(pagination, null));
    }
}
