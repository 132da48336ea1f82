/*
 * Draws the filled Material back arrow, built by ArrowBackIosNew, at height 24 with a null content
 * description. The shared instance is the body that PreviewComposables.arrowBackIcon wraps.
 */
package app.attach;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;

public final class ArrowBackIcon extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
	public static final ArrowBackIcon instance = new ArrowBackIcon();

	public ArrowBackIcon() {
		super(2);
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
		// The mask 0xb picks out the change bits. A result of 2 while the composer is skipping
		// means nothing changed, so the group is skipped instead of emitting the icon again.
		if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The library icon builds its vector on the first call only and every later call reuses
			// it.
			androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.ArrowBackIosNewKt.getArrowBackIosNew(androidx.compose.material.icons.Icons.Filled.INSTANCE);
			app.chat.ui.JavaCompose.icon(icon, null, app.chat.ui.JavaCompose.height(Modifier.Companion, 24), 0L, composer, 432,
					8);
		}
		return kotlin.Unit.INSTANCE;
	}
}
