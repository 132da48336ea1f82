package app.attach;

import androidx.compose.ui.Modifier;

public final class ArrowDownIcon extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
	public static final ArrowDownIcon instance = new ArrowDownIcon();

	public ArrowDownIcon() {
		super(2);
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
		if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The vector is kept in the static cache of ArrowDownwardKt, built on first composition and reused
			// afterwards; it is separate from the back-arrow cache.
			androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.ArrowDownwardKt.getArrowDownward(androidx.compose.material.icons.Icons.Filled.INSTANCE);
			// Passes 18 here where the back arrow passes 24.
			app.chat.ui.JavaCompose.icon(icon, null, app.chat.ui.JavaCompose.height(Modifier.Companion, 18), 0L, composer, 432,
					8);
		}
		return kotlin.Unit.INSTANCE;
	}
}
