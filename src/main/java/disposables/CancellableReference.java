package disposables;

import d2.u_2;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableReference extends AtomicReference<ws.c_2> implements us.c_2 {
	private static final long serialVersionUID = 5718521705281392066L;

	public CancellableReference(ox.a_2 resource) {
		super(resource);
	}

	@Override
	public final void dispose() {
		Object obj;

		// getAndSet(null) lets only one caller cancel the held resource; exceptions from cancel
		// are reported, not rethrown.
		if (get() == null || (obj = getAndSet(null)) == null) return;
		try {
			((ws.c_2) obj).cancel();
		} catch (Exception e) {
			u_2.e(e);
			kt.a_2.b(e);
		}
	}
}
