/*
 * Holds the state of one category page. Position, category, cache flag, page size and page number
 * are fixed at construction; the load flags, error, selection and counters change afterwards.
 */
package com.quadarix.bobblesdk.vertical_scrolling.model;

import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory;

public final class PageState<T> {
    public final T category;
    public Throwable error;
    public final boolean isEnabled;
    public final boolean isFromCache;
    public boolean isLoaded;
    public boolean isLoading;
    public final boolean isVisible;
    public final int pageNumber;
    public final int pageSize;
    public final int position;
    public int selectedIndex;
    public int loadAttempts;
    public int loadStep;

    public PageState(int position, CreCategory category, boolean isFromCache, int pageSize, int pageNumber) {
        this.position = position;
        this.category = (T) category;
        this.isFromCache = isFromCache;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.isEnabled = true;
        this.isVisible = true;
        // isEnabled and isVisible are final and always true; selectedIndex starts at -1 and
        // loadStep at 1.
        this.selectedIndex = -1;
        this.loadStep = 1;
    }
}
