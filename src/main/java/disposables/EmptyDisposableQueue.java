package disposables;

/**
 * Always empty: poll returns null and offer throws, so callers must never enqueue.
 */
public enum EmptyDisposableQueue implements zs.a_2<Object> {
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
	public int f() {
		return 2;
	}
	@Override
	public boolean offer(Object firstValue) {
		throw new UnsupportedOperationException("Should not be called!");
	}
	@Override
	public Object poll() throws Exception {
		return null;
	}
}
