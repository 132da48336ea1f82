/*
 * Adds each non-null View it receives as a child of the captured FrameLayout. Used as the content
 * view's search listener, it stacks those views above the content view.
 */
package app.attach;

import android.view.View;
import android.widget.FrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewAdder extends Lambda implements Function1 {
	public final FrameLayout container;

	public ViewAdder(FrameLayout container) {
		super(1);
		this.container = container;
	}

	@Override
	public final Object invoke(Object o) {
		View it = (View) o;
		Intrinsics.checkNotNullParameter(it, "it");
		this.container.addView(it);
		return Unit.INSTANCE;
	}
}
