package app.attach;

import androidx.compose.ui.Modifier;

public final class CloseIconContent extends qu.q_2 implements pu.p_2 {
	public static final CloseIconContent instance = new CloseIconContent();

	public CloseIconContent() {
		super(2);
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		l1.j_2 composer = (l1.j_2) composerObj;
		if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.t()) {
			composer.x();
		} else {
			// Unlike the arrow icons, the vector comes from g1.g_2.a() on each call and is passed
			// with "Close" where those pass null.
			j1.w1_2.b(g1.g_2.a(), "Close",
					androidx.compose.foundation.c_2.a(Modifier.a_2.b, d2.n0_2.d, a1.f_2.a), 0L, composer, 48,
					8);
		}
		return cu.r_2.a;
	}
}
