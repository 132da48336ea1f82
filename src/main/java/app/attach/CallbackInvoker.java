/*
 * Wraps a Kotlin Function0 returning Unit as a lambda object that runs the wrapped callback once
 * on every invoke and then returns Unit.
 */
package app.attach;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Function0 {
	public CallbackInvoker(Function0<Unit> callback) {
		super(0);
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		this.callback.invoke();
		return Unit.INSTANCE;
	}

	public final Function0<Unit> callback;
}
