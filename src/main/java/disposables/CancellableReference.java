/*
 * Wraps a Cancellable as a Disposable: disposing clears the reference atomically and runs the
 * cancel action at most once.
 */
package disposables;

import io.reactivex.functions.Cancellable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableReference extends AtomicReference<Cancellable> implements Disposable {
	private static final long serialVersionUID = 5718521705281392066L;

	public CancellableReference(Cancellable resource) {
		super(resource);
	}

	@Override
	public final void dispose() {
		Object obj;

		// The plain get is a fast exit, and getAndSet ensures that only one of several concurrent
		// callers receives the action and cancels it.
		if (get() == null || (obj = getAndSet(null)) == null) return;
		try {
			((Cancellable) obj).cancel();
		} catch (Exception e) {
			// Fatal errors are rethrown, and all others go to the global RxJava error handler
			// instead of the caller.
			Exceptions.throwIfFatal(e);
			RxJavaPlugins.onError(e);
		}
	}

	@Override
	public final boolean isDisposed() {
		return get() == null;
	}
}
