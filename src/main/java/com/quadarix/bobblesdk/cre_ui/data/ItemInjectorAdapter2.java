/*
 * Adapts an ItemInjector to the CategorySource contract used by vertical scrolling. Item loading
 * is delegated straight to the injector's suspending getItems. Once loading finishes, the injector
 * is handed an InjectorRefreshCallback, so its later refresh requests restart the pagination
 * add-ons.
 */
package com.quadarix.bobblesdk.cre_ui.data;

import com.quadarix.bobblesdk.cre_ui.interfaces.ItemInjector;
import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory;
import com.quadarix.bobblesdk.vertical_scrolling.interfaces.CategorySource;
import kotlin.coroutines.Continuation;
import com.quadarix.bobblesdk.vertical_scrolling.sdk.PaginationSourceListener;

import java.util.List;

public final class ItemInjectorAdapter2 extends CategorySource<CreCategory> {
    public final ItemInjector injector;

    public ItemInjectorAdapter2(ItemInjector injector) {
        this.injector = injector;
    }

    @Override
    public final Object loadItems(List list, Continuation continuation) {
        ItemInjector itemInjector = this.injector;
        return itemInjector.getItems(list, continuation);
    }

    @Override
    public final void onLoadFinished(PaginationSourceListener listItem) {
        // A new callback wrapping the given listener is created and attached on every call.
        InjectorRefreshCallback injectorRefreshCallback = new InjectorRefreshCallback(listItem);
        this.injector.onAttachCallback(injectorRefreshCallback);
    }
}
