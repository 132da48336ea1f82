package app.attach;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;

public final class ArrowBackIcon extends qu.q_2 implements pu.p_2 {
	public static final ArrowBackIcon instance = new ArrowBackIcon();

	public ArrowBackIcon() {
		super(2);
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		l1.j_2 composer = (l1.j_2) composerObj;
		if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.t()) {
			composer.x();
		} else {
			// g1.b_2.a is a static field, so the vector is built on the first composition only and
			// every later call reuses it.
			h2.c_2 icon = g1.b_2.a;
			// build the vector once and cache it
			if (icon == null) {
				h2.c_2.a_2 builder = new h2.c_2.a_2("Filled.ArrowBackIosNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
				int tintColor = h2.l_2.a;
				d2.p2_2 solidColor = new d2.p2_2(d2.n0_2.b);
				// The path holds seven entries, under the initial capacity of 32.
				ArrayList list = new ArrayList<>(32);
				list.add(new h2.f_2.f_3(17.77F, 3.77F));
				list.add(new h2.f_2.m_2(-1.77F, -1.77F));
				list.add(new h2.f_2.m_2(-10.0F, 10.0F));
				list.add(new h2.f_2.m_2(10.0F, 10.0F));
				list.add(new h2.f_2.m_2(1.77F, -1.77F));
				list.add(new h2.f_2.m_2(-8.23F, -8.23F));
				list.add(h2.f_2.b_2.c);
				h2.c_2.a_2.c(builder, list, solidColor);
				icon = builder.d();
				g1.b_2.a = icon;
			}
			// Passes 24 to h_2.g where ArrowDownIcon passes 18.
			j1.w1_2.b(icon, null, androidx.compose.foundation.layout.h_2.g(Modifier.a_2.b, 24), 0L, composer, 432,
					8);
		}
		return cu.r_2.a;
	}
}
