/*
 * Minimal queue contract whose poll may throw a checked exception.
 */
package app.collections;

public interface Queue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws Exception;
}
