/*
 * An always-empty fusable queue that doubles as a Disposable: polling yields null, clearing does
 * nothing and any offer throws.
 */
package disposables;

import io.reactivex.internal.fuseable.QueueDisposable;

public enum EmptyDisposableQueue implements QueueDisposable<Object> {
	INSTANCE,
	NEVER;

	@Override
	public void dispose() {}
	@Override
	public boolean isEmpty() {
		return true;
	}
	@Override
	public void clear() {}
	@Override
	public int requestFusion(int mode) {
		// Grants only async fusion: a request for ANY (3) yields ASYNC (2), and a request for SYNC
		// (1) yields NONE (0).
		return mode & ASYNC;
	}
	@Override
	public boolean offer(Object firstValue) {
		throw new UnsupportedOperationException("Should not be called!");
	}
	@Override
	public Object poll() throws Exception {
		return null;
	}
	@Override
	public boolean isDisposed() {
		// NEVER stands for a resource that is never disposed.
		return this == INSTANCE;
	}
	@Override
	public boolean offer(Object v1, Object v2) {
		throw new UnsupportedOperationException("Should not be called!");
	}
}
