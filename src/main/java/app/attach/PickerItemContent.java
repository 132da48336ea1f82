package app.attach;

import android.content.Context;
import androidx.compose.ui.Modifier;
import java.util.List;

/**
 * Each entry of items must be a Number holding a string resource id, or the cast below fails.
 */
public final class PickerItemContent extends qu.q_2 implements pu.r_2 {
	public final List items;
	public final pu.l_2 onSelected;
	public final Context context;

	public PickerItemContent(Context context, List items, pu.l_2 onSelected) {
		super(4);
		this.items = items;
		this.onSelected = onSelected;
		this.context = context;
	}

	@Override
	public final Object o(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
		w0.b_2 itemScope = (w0.b_2) scopeObj;
		int index = ((Number) indexObj).intValue();
		l1.j_2 composer = (l1.j_2) composerObj;
		int changed = ((Number) changedObj).intValue();
		int dirty;
		// Caller bits 0x0e win; only when they are 0 is H(itemScope) consulted: true gives 4,
		// false gives 2.
		if ((changed & 0xe) == 0) {
			dirty = (composer.H(itemScope) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		int flagBit = 32;
		if ((changed & 0x70) == 0) {
			dirty |= composer.i(index) ? 32 : 16;
		}
		// skip when the inputs are unchanged
		if ((dirty & 0x2db) == 146 && composer.t()) {
			composer.x();
		} else {
			Object item = items.get(index);
			// Only bits 0x0e survive, so the 0x70 test below always passes.
			int innerDirty = dirty & 0xe;
			int resId = ((Number) item).intValue();
			// Closed by F() below on both paths; the e()/F() pair at 466 and 472 nests inside.
			composer.e(-1478568772);
			if ((innerDirty & 0x70) == 0) {
				innerDirty |= !composer.i(resId) ? 16 : flagBit;
			}
			if ((innerDirty & 0x2d1) == 144 && composer.t()) {
				composer.x();
			} else {
				composer.e(-492369756);
				Object stateObj = composer.f();
				if (stateObj == l1.j_2.a_2.a) {
					stateObj = new u0.m_2();
					composer.B(stateObj);
				}
				composer.F();
				u0.l_2 stateHolder = (u0.l_2) stateObj;
				pu.l_2 handler = this.onSelected;
				Context context = this.context;
				j1.p0_2.b(new PhraseResolver(resId, context, handler), null, false, null, null, null, null, null, stateHolder,
						t1.b_2.b(composer, 1545436639, new IconTextButtonContent(resId, innerDirty)), composer, 905969664, 254);
				long color = d2.n0_2.d;
				e1.q0_2.a(androidx.compose.foundation.layout.f_2.g(Modifier.a_2.b, 8, 0.0F, 2), color,
						(float) 0.2, 0.0F, composer, 438, 8);
			}
			composer.F();
		}
		return cu.r_2.a;
	}
}
