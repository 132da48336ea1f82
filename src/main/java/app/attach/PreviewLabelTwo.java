/*
 * Composable body that draws the literal text "Preview!" with all other text options left at their
 * defaults. Its output matches PreviewLabelOne.
 */
package app.attach;

public final class PreviewLabelTwo extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
	public static final PreviewLabelTwo instance = new PreviewLabelTwo();

	public PreviewLabelTwo() {
		super(2);
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
		// Same as PreviewLabelOne: changed=2 masks with 0xb to 2 and takes skipToGroupEnd() when getSkipping() holds.
		if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The text is passed as a literal instead of going through stringResource, so it is
			// not localized. The 6 before the composer differs from the 0 passed by the
			// resource-based labels.
			app.chat.ui.JavaCompose.text("Preview!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
					131070);
		}
		return kotlin.Unit.INSTANCE;
	}
}
