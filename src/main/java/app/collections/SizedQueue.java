/*
 * Disposable queue of untyped objects that also reports its element count.
 */
package app.collections;

import io.reactivex.disposables.Disposable;

public interface SizedQueue<T> extends Disposable, Queue<Object> {
    int size();
}
