package app.attach;

import androidx.compose.ui.Modifier;

public final class CloseIconContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
	public static final CloseIconContent instance = new CloseIconContent();

	public CloseIconContent() {
		super(2);
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
		if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// Unlike the arrow icons, the vector comes from CloseKt.getClose on each call and is passed
			// with "Close" where those pass null.
			app.chat.ui.JavaCompose.icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Close",
					app.chat.ui.JavaCompose.background(Modifier.Companion, androidx.compose.ui.graphics.ColorKt.Color(0xFFCCCCCC), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), 0L, composer, 48,
					8);
		}
		return kotlin.Unit.INSTANCE;
	}
}
