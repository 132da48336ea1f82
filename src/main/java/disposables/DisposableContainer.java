/*
 * Contract for containers that track disposables: add, remove, or remove and dispose.
 */
package disposables;

import io.reactivex.disposables.Disposable;

public interface DisposableContainer {

	boolean delete(Disposable d);

	boolean add(Disposable d);

	boolean remove(Disposable d);
}
