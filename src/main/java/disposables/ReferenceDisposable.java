/*
 * Disposable that holds another disposable; disposing swaps in DISPOSED and disposes the previous
 * value.
 */
package disposables;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceDisposable extends AtomicReference<Disposable> implements Disposable {

	private static final long serialVersionUID = -754898800686245608L;

	@Override
	public final void dispose() {
		DisposableHelper.disposeCurrent(this);
	}

	@Override
	public final boolean isDisposed() {
		return DisposableHelper.isDisposed(get());
	}
}
