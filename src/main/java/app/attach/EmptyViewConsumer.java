/*
 * Shared no-op callback that takes a FrameLayout, rejects null and returns Unit without touching
 * the view.
 */
package app.attach;

import android.widget.FrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyViewConsumer extends Lambda implements Function1 {
	/**
	 * One stateless instance serves every caller.
	 */
	public static final EmptyViewConsumer INSTANCE = new EmptyViewConsumer();

	public EmptyViewConsumer() {
		super(1);
	}

	@Override
	public final Object invoke(Object o) {
		FrameLayout it = (FrameLayout) o;
		Intrinsics.checkNotNullParameter(it, "view");
		return Unit.INSTANCE;
	}
}
