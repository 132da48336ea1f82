/*
 * Yields a PagedCollection's items as one flat sequence, rescanning the pages from the first on
 * each next call; remove is refused.
 */
package com.quadarix.bobblesdk.vertical_scrolling.data;

import java.util.Iterator;
import java.util.List;

public final class PageIterator<T> implements Iterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * Last position returned, -1 before any next; hasNext tests the following position against the
     * cached size.
     */
    public int index = -1;
    public final PagedCollection<T> pagedCollection;

    public PageIterator(PagedCollection<T> pagedCollection) {
        this.pagedCollection = pagedCollection;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index + 1 < this.pagedCollection.size();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Iterator
    public final T next() {
        int requested = this.index + 1;
        this.index = requested;
        PagedCollection<T> collection = this.pagedCollection;
        // Overall index of the last item of the pages walked so far.
        int lastIndex = -1;
        for (List<T> list : collection.pages) {
            // A page spans positions lastIndex+1 to lastIndex+size. With pages of 3 and 2 items,
            // position 4 fails 4 <= 2 on the first page and reads item 4 - 3 = 1 of the second.
            if (requested > lastIndex && requested <= list.size() + lastIndex) {
                return list.get(requested - (lastIndex + 1));
            }
            lastIndex += list.size();
        }
        throw new IndexOutOfBoundsException("required index: " + requested + ", size: " + collection.size());
    }
}
