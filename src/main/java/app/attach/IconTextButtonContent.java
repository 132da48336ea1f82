package app.attach;

import androidx.compose.ui.Modifier;

/**
 * Label for one picker row's TextButton: it shows the string resource resId with padding 4 and
 * textAlign(3). PickerItemContent creates one for each row, passing the id it read from the list.
 */
public final class IconTextButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
	public final int resId;

	public IconTextButtonContent(int resId, int flags) {
		super(3);
		this.resId = resId;
	}

	@Override
	public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
		androidx.compose.foundation.layout.RowScope textButtonScope = (androidx.compose.foundation.layout.RowScope) scopeObj;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
		int changed = ((Number) changedObj).intValue();
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
		// changed=0x10 masks with 0x51 to 16, so skipToGroupEnd() runs when getSkipping() holds; changed=0x11 masks to
		// 0x11, so the label is emitted.
		if ((changed & 0x51) == 16 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// 130556 is 0x1FDFC. It differs from the 131070 used by the plain labels only in bits
			// 1 and 9, the positions where a padding modifier and an alignment are passed here.
			app.chat.ui.JavaCompose.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(resId, composer, 0), app.chat.ui.JavaCompose.padding(Modifier.Companion, 4), 0L, 0L,
					null, null, null, 0L, null, app.chat.ui.JavaCompose.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
		}
		return kotlin.Unit.INSTANCE;
	}
}
