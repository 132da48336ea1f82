package app.attach;

import androidx.compose.ui.Modifier;
import nk.UpstreamUrlProvider;

/**
 * Shows the string for resId; the flags argument is not stored.
 */
public final class IconTextButtonContent extends qu.q_2 implements pu.q_2 {
	public final int resId;

	public IconTextButtonContent(int resId, int flags) {
		super(3);
		this.resId = resId;
	}

	@Override
	public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
		v0.k1_2 textButtonScope = (v0.k1_2) scopeObj;
		l1.j_2 composer = (l1.j_2) composerObj;
		int changed = ((Number) changedObj).intValue();
		qu.o_2.f(textButtonScope, "$this$TextButton");
		// changed=0x10 masks with 0x51 to 16, so x() runs when t() holds; changed=0x11 masks to
		// 0x11, so the label is emitted.
		if ((changed & 0x51) == 16 && composer.t()) {
			composer.x();
		} else {
			j1.q3_2.b(UpstreamUrlProvider.stringResource(resId, composer), androidx.compose.foundation.layout.f_2.e(Modifier.a_2.b, 4), 0L, 0L,
					null, null, null, 0L, null, new k3.h_2(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
		}
		return cu.r_2.a;
	}
}
