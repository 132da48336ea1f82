package com.quadarix.bobblesdk.vertical_scrolling.interfaces;

import com.quadarix.bobblesdk.vertical_scrolling.sdk.LoadAddonsContinuation;
import com.quadarix.bobblesdk.vertical_scrolling.sdk.LoadResult;

import java.util.ArrayList;

public abstract class CategorySource<CATEGORY> {

    public interface Listener {
    }

    /**
     * Subclasses load items for the given categories.
     */
    public abstract Object loadItems(ArrayList<CATEGORY> categories, LoadAddonsContinuation continuation);

    /**
     * Does nothing by default. Override to react to the load result.
     */
    public void onLoadFinished(LoadResult loadResult) {
    }
}
