package app.attach;

import com.pelbezo.R;

public final class JumpBottomLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
	public static final JumpBottomLabel instance = new JumpBottomLabel();

	public JumpBottomLabel() {
		super(2);
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
		// The text comes from R.string.jumpBottom; changed=2 masks to 2 and takes skipToGroupEnd() when getSkipping()
		// holds, otherwise the text is emitted.
		if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			app.chat.ui.JavaCompose.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.jumpBottom, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null,
					0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
		}
		return kotlin.Unit.INSTANCE;
	}
}
