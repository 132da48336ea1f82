/*
 * Holds either a ChatApi or, when built with the int constructor, an ArrayList that collects items
 * and converts them to an array. Both forms share the api field. add, addSpread, size and toArray
 * cast that field to ArrayList, so they expect the list form.
 */
package app.datasource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import api.ChatApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds either a chat data source or a growable list of items.
 */
public final class MessageBuffer {
    public final Object api;

    public MessageBuffer(ChatApi chatDS) {
        super();
        Intrinsics.checkNotNullParameter(chatDS, "chatDS");
        this.api = chatDS;
    }

    public final void add(Object item) {
        ((ArrayList) this.api).add(item);
    }

    /** Adds every element of an array, collection, iterable or iterator. */
    public final void addSpread(Object elements) {
        // A null argument adds nothing.
        if (elements == null) {
            return;
        }

        Object items = this.api;
        if (elements instanceof Object[]) {
            Object[] array = (Object[]) elements;
            if (array.length > 0) {
                ((ArrayList) items).ensureCapacity(((ArrayList) items).size() + array.length);
                Collections.addAll((ArrayList) items, array);
            }
        } else if (elements instanceof Collection) {
            ((ArrayList) items).addAll((Collection) elements);
        } else if (elements instanceof Iterable) {
            // Iterables that are not Collections are copied one element at a time.
            for (Object element : (Iterable) elements) {
                ((ArrayList) items).add(element);
            }
        } else {
            // Anything else is rejected, including a String or a primitive array such as int[],
            // since that is not an Object[].
            if (!(elements instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread " + elements.getClass());
            }
            Iterator iterator = (Iterator) elements;
            while (iterator.hasNext()) {
                ((ArrayList) items).add(iterator.next());
            }
        }
    }

    public final int size() {
        return ((ArrayList) this.api).size();
    }

    /**
     * Follows List.toArray: an array that is large enough is filled and returned; otherwise a new
     * one of the same runtime type is created.
     */
    public final Object[] toArray(Object[] array) {
        return ((ArrayList) this.api).toArray(array);
    }

    public MessageBuffer(int capacity) {
        this.api = new ArrayList<>(capacity);
    }
}
