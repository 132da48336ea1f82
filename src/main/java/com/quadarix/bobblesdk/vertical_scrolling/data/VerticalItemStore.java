/*
 * Keeps the model of a vertically scrolled list: category PageStates, the LoadedItem rows of each
 * category id held in PagedCollection pages, and a dirty flag. Categories are found by matching
 * PageState.position against the given id. addLoadingItems and appendItems always set dirty, while
 * the error and state setters set it only when they find the category and, for state, when the
 * step actually changes. Nothing in this class clears the flag, so readers reset it through
 * setDirty(false).
 */
package com.quadarix.bobblesdk.vertical_scrolling.data;

import com.quadarix.bobblesdk.vertical_scrolling.model.PageState;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VerticalItemStore<CATEGORY> {
    public final ArrayList<PageState<CATEGORY>> categories;
    public boolean dirty;
    /**
     * Keyed by category id; each id gets its PagedCollection on first use by addLoadingItems or
     * appendItems.
     */
    public final LinkedHashMap<Integer, PagedCollection<ListItem.LoadedItem>> itemsByCategory = new LinkedHashMap<>();
    public final ArrayList<ListItem> items = new ArrayList<>();
    public List<? extends ListItem> itemList = CollectionsKt.emptyList();
    public final LinkedHashMap<Integer, Map<Integer, Object>> categoriesById = new LinkedHashMap<>();

    public VerticalItemStore() {
        ArrayList arrayList = new ArrayList<>();
        this.categories = arrayList;
    }

    public final boolean isDirty() {
        return this.dirty;
    }

    public final void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public final void setDirty() {
        this.dirty = true;
    }

    /**
     * Linear scan by position that returns the first match, or null when no category matches or
     * the list is empty.
     */
    public final PageState<CATEGORY> findCategory(int i2) {
        Object next;
        Iterator it = this.categories.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((PageState) next).position == i2) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return (PageState<CATEGORY>) next;
    }

    /**
     * Builds count placeholder rows for a category, each with null data, page 0, itemIndex 0 up to
     * count-1 and state 1, and sets them as page 0. For example, (4, 3) stores three placeholders
     * for category 4; a count of 0 stores an empty page 0.
     */
    public final void addLoadingItems(int i2, int i3) {
        ArrayList arrayList = new ArrayList();
        for (int i4 = 0; i4 < i3; i4++) {
            arrayList.add(i4, new ListItem.LoadedItem(null, 0, i2, i4, 1));
        }
        PagedCollection pagedCollection = (PagedCollection) this.itemsByCategory.get(Integer.valueOf(i2));
        if (pagedCollection == null) {
            pagedCollection = new PagedCollection<>();
            this.itemsByCategory.put(Integer.valueOf(i2), pagedCollection);
        }
        pagedCollection.setPage(arrayList, 0);
        this.dirty = true;
    }

    /**
     * Wraps raw items as LoadedItems with state 3, numbering itemIndex from the collection's
     * getPageStart for that page, or from 0 when the category has no collection yet. If
     * getPageStart(2) returns 20, a three-item list gets indexes 20, 21 and 22.
     */
    public final void appendItems(int i2, int i3, List<? extends Object> list) {
        PagedCollection pagedCollection = (PagedCollection) this.itemsByCategory.get(Integer.valueOf(i3));
        int pageStart = pagedCollection != null ? pagedCollection.getPageStart(i2) : 0;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object obj : list) {
            arrayList.add(new ListItem.LoadedItem(obj, i2, i3, pageStart, 3));
            pageStart++;
        }
        // Looked up again and created when absent, so the first append for a new category both
        // numbers its rows from 0 and registers a collection.
        PagedCollection pagedCollection2 = (PagedCollection) this.itemsByCategory.get(Integer.valueOf(i3));
        if (pagedCollection2 == null) {
            pagedCollection2 = new PagedCollection<>();
            this.itemsByCategory.put(Integer.valueOf(i3), pagedCollection2);
        }
        pagedCollection2.setPage(arrayList, i2);
        this.dirty = true;
    }

    /**
     * An unknown category id is ignored and leaves dirty unchanged.
     */
    public final void setCategoryError(int i2, Throwable th) {
        PageState<CATEGORY> pageState = findCategory(i2);
        if (pageState == null) {
            return;
        }
        pageState.error = th;
        this.dirty = true;
    }

    /**
     * Finds the category's index by position. An unknown id or a loadStep already equal to the new
     * step returns early, so repeating the same update leaves dirty as it was.
     */
    public final void setCategoryState(int i2, int i3) {
        ArrayList arrayList = this.categories;
        Iterator it = arrayList.iterator();
        int i4 = 0;
        while (true) {
            if (!it.hasNext()) {
                i4 = -1;
                break;
            } else if (((PageState) it.next()).position == i2) {
                break;
            } else {
                i4++;
            }
        }
        if (i4 == -1) {
            return;
        }
        PageState pageState = (PageState) arrayList.get(i4);
        if (pageState.loadStep == i3) {
            return;
        }
        pageState.loadStep = i3;
        this.dirty = true;
    }
}
