/*
 * Exposes a MutableState<Float> as a no-argument function. It returns the value current when
 * invoked, not the value held at construction.
 */
package app.attach;

public final class FloatStateReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final androidx.compose.runtime.MutableState<Float> state;

	public FloatStateReader(androidx.compose.runtime.MutableState<Float> state) {
		super(0);
		this.state = state;
	}

	@Override
	public final Object invoke() {
		return state.getValue();
	}
}
