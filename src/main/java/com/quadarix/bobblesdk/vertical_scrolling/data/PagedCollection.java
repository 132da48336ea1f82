/*
 * Presents pages of items as one read-only Collection. setPage appends, replaces or drops whole
 * pages and keeps the cached item count in step, while every element-level mutator throws. Reads
 * (contains, containsAll, PageIterator) scan the pages in order, and getPageStart maps a page
 * number to the flat position of its first item.
 */
package com.quadarix.bobblesdk.vertical_scrolling.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public final class PagedCollection<T> implements Collection<T>, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * setPage never stores an empty page: an empty argument is either ignored or removes the page.
     */
    public final ArrayList<List<T>> pages = new ArrayList();
    /**
     * Sum of all page sizes, updated by setPage; size, isEmpty and the iterator read it instead of
     * the pages.
     */
    public int size;

    @Override // java.util.Collection
    public final boolean add(T element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection<? extends T> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object element) {
        ArrayList<List<T>> arrayList = this.pages;
        for (List list : arrayList) {
            if (list.contains(element)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // All pages are flattened into one temporary list, so the argument's elements may be found
        // across different pages.
        ArrayList arrayList = new ArrayList();
        Iterator<List<T>> iterator = this.pages.iterator();
        while (iterator.hasNext()) {
            arrayList.addAll(iterator.next());
        }
        return arrayList.containsAll(collection);
    }

    // Index of the first item of the given page; the total size for the page after the last one.
    public final int getPageStart(int pageIndex) {
        ArrayList<List<T>> arrayList = this.pages;
        // The page just past the last starts at the total size, where an appended page would
        // begin.
        if (pageIndex == arrayList.size()) {
            return this.size;
        }
        int index = 0;
        int start = 0;
        for (Object page : arrayList) {
            int nextIndex = index + 1;
            List<T> list = (List) page;
            // start sums the earlier pages. With pages of 3 and 2 items, page 1 starts at 3, and
            // page 2 gets 5 from the check above.
            if (index == pageIndex) {
                return start;
            }
            start += list.size();
            index = nextIndex;
        }
        // Reached for a negative pageIndex or one above the page count.
        throw new IndexOutOfBoundsException("Total number of pages: " + this.pages.size() + ", pageIndex requested: " + pageIndex);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator<T> iterator() {
        return new PageIterator<>(this);
    }

    @Override // java.util.Collection
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean removeIf(Predicate<? super T> predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final int size() {
        return this.size;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    // Appends a page at the end, replaces an existing one, or removes it when the new page is empty.
    public final void setPage(ArrayList<T> page, int pageIndex) {
        // An index equal to the page count appends; an empty page there changes nothing.
        if (pageIndex == this.pages.size()) {
            if (!page.isEmpty()) {
                this.pages.add(page);
                this.size += page.size();
                return;
            }
            return;
        }
        ArrayList<List<T>> arrayList = this.pages;
        if (pageIndex <= arrayList.size()) {
            // Removing shifts every later page's index down by one.
            if (page.isEmpty()) {
                this.size -= this.pages.remove(pageIndex).size();
                return;
            }
            List list = this.pages.get(pageIndex);
            // Old count out, new count in: replacing a 3-item page with 5 items in a collection of
            // 8 gives 8 - 3 + 5 = 10.
            this.size -= list.size();
            this.pages.set(pageIndex, page);
            this.size += page.size();
        } else {
            // Indexes above the page count are rejected here; negative ones fail inside
            // ArrayList's get or remove instead.
            throw new IndexOutOfBoundsException();
        }
    }

    @Override // java.util.Collection
    public final <T> T[] toArray(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return (T[]) kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }
}
