package app.collections;

import reactive.Disposable;

/**
 * Adds a size count and disposal to the basic queue contract.
 */
public interface SizedQueue<T> extends Disposable, Queue<Object> {
    int size();
}
