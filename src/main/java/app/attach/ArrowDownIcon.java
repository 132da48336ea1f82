package app.attach;

import androidx.compose.ui.Modifier;

public final class ArrowDownIcon extends qu.q_2 implements pu.p_2 {
	public static final ArrowDownIcon instance = new ArrowDownIcon();

	public ArrowDownIcon() {
		super(2);
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		l1.j_2 composer = (l1.j_2) composerObj;
		if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.t()) {
			composer.x();
		} else {
			// The vector is kept in the static g1.c_2.a, built on first composition and reused
			// afterwards; it is separate from the back-arrow cache.
			h2.c_2 icon = g1.c_2.a;
			// build the vector once and cache it
			if (icon == null) {
				h2.c_2.a_2 builder = new h2.c_2.a_2("Filled.ArrowDownward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
				int tintColor = h2.l_2.a;
				d2.p2_2 solidColor = new d2.p2_2(d2.n0_2.b);
				// Unlike ArrowBackIcon, the path is assembled through h2.d_2 calls and its list
				// taken from pathBuilder.a.
				h2.d_2 pathBuilder = new h2.d_2();
				pathBuilder.h(20.0F, 12.0F);
				pathBuilder.g(-1.41F, -1.41F);
				pathBuilder.f(13.0F, 16.17F);
				pathBuilder.k(4.0F);
				pathBuilder.e(-2.0F);
				pathBuilder.l(12.17F);
				pathBuilder.g(-5.58F, -5.59F);
				pathBuilder.f(4.0F, 12.0F);
				pathBuilder.g(8.0F, 8.0F);
				pathBuilder.g(8.0F, -8.0F);
				pathBuilder.a();
				h2.c_2.a_2.c(builder, pathBuilder.a, solidColor);
				icon = builder.d();
				g1.c_2.a = icon;
			}
			// Passes 18 here where the back arrow passes 24.
			j1.w1_2.b(icon, null, androidx.compose.foundation.layout.h_2.g(Modifier.a_2.b, 18), 0L, composer, 432,
					8);
		}
		return cu.r_2.a;
	}
}
