package app.attach;

/**
 * Emits nothing on any path; it supplies an empty body where a lambda of this shape is required.
 */
public final class EmptyButtonContent extends qu.q_2 implements pu.q_2 {
	public static final EmptyButtonContent instance = new EmptyButtonContent();

	public EmptyButtonContent() {
		super(3);
	}

	@Override
	public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
		v0.k1_2 textButtonScope = (v0.k1_2) scopeObj;
		l1.j_2 composer = (l1.j_2) composerObj;
		int changed = ((Number) changedObj).intValue();
		qu.o_2.f(textButtonScope, "$this$null");
		if ((changed & 0x51) == 16 && composer.t()) {
			composer.x();
		}
		return cu.r_2.a;
	}
}
