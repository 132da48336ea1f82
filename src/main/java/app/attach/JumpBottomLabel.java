package app.attach;

import com.pelbezo.R;
import nk.UpstreamUrlProvider;

public final class JumpBottomLabel extends qu.q_2 implements pu.p_2 {
	public static final JumpBottomLabel instance = new JumpBottomLabel();

	public JumpBottomLabel() {
		super(2);
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		l1.j_2 composer = (l1.j_2) composerObj;
		// The text comes from R.string.jumpBottom; changed=2 masks to 2 and takes x() when t()
		// holds, otherwise the text is emitted.
		if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.t()) {
			composer.x();
		} else {
			j1.q3_2.b(UpstreamUrlProvider.stringResource(R.string.jumpBottom, composer), null, 0L, 0L, null, null, null, 0L, null, null,
					0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
		}
		return cu.r_2.a;
	}
}
