package app.attach;

import com.pelbezo.R;
import nk.UpstreamUrlProvider;

/**
 * Holds no state, so the single instance is shared; the label is looked up from
 * R.string.txt_confirm on each composition.
 */
public final class ConfirmButtonContent extends qu.q_2 implements pu.q_2 {
	public static final ConfirmButtonContent instance = new ConfirmButtonContent();

	public ConfirmButtonContent() {
		super(3);
	}

	@Override
	public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
		v0.k1_2 textButtonScope = (v0.k1_2) scopeObj;
		l1.j_2 composer = (l1.j_2) composerObj;
		int changed = ((Number) changedObj).intValue();
		qu.o_2.f(textButtonScope, "$this$TextButton");
		// Same mask rule as the other text buttons: changed=0x10 masks to 16.
		if ((changed & 0x51) == 16 && composer.t()) {
			composer.x();
		} else {
			j1.q3_2.b(UpstreamUrlProvider.stringResource(R.string.txt_confirm, composer), null, 0L, 0L, null, null, null, 0L, null, null,
					0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
		}
		return cu.r_2.a;
	}
}
