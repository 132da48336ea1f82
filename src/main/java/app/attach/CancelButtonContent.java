/*
 * Supplies the body of a TextButton: inside the button's row scope it shows the localized
 * txt_cancel string. PickerComposables.cancelButton wraps the shared instance.
 */
package app.attach;

import com.pelbezo.R;

public final class CancelButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
	public static final CancelButtonContent instance = new CancelButtonContent();

	public CancelButtonContent() {
		super(3);
	}

	@Override
	public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
		androidx.compose.foundation.layout.RowScope textButtonScope = (androidx.compose.foundation.layout.RowScope) scopeObj;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
		int changed = ((Number) changedObj).intValue();
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
		// When the bits under 0x51 equal 16 and the composer is skipping, the earlier label is
		// kept. Any other value, for example 17, emits the text again.
		if ((changed & 0x51) == 16 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The string is resolved through the composer on each pass that is not skipped, so it
			// follows the current resources. Only the string and the composer are meaningful
			// arguments here.
			app.chat.ui.JavaCompose.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.txt_cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null,
					0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
		}
		return kotlin.Unit.INSTANCE;
	}
}
