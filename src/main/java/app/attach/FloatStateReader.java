package app.attach;

public final class FloatStateReader extends qu.q_2 implements pu.a_2 {
	public final l1.h1_2<Float> state;

	public FloatStateReader(l1.h1_2<Float> state) {
		super(0);
		this.state = state;
	}

	@Override
	public final Object invoke() {
		// Reads state on every call, so callers always get its current value.
		return (Float) state.getValue();
	}
}
