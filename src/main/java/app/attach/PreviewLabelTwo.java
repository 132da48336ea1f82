package app.attach;

public final class PreviewLabelTwo extends qu.q_2 implements pu.p_2 {
	public static final PreviewLabelTwo instance = new PreviewLabelTwo();

	public PreviewLabelTwo() {
		super(2);
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		l1.j_2 composer = (l1.j_2) composerObj;
		// Same as PreviewLabelOne: changed=2 masks with 0xb to 2 and takes x() when t() holds.
		if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.t()) {
			composer.x();
		} else {
			j1.q3_2.b("Preview!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
					131070);
		}
		return cu.r_2.a;
	}
}
