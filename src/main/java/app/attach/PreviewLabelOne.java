package app.attach;

public final class PreviewLabelOne extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
	public static final PreviewLabelOne instance = new PreviewLabelOne();

	public PreviewLabelOne() {
		super(2);
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
		// changed=2 masks with 0xb to 2, so skipToGroupEnd() runs when getSkipping() holds; changed=3 gives 3 and draws
		// "Preview!".
		if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			app.chat.ui.JavaCompose.text("Preview!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
					131070);
		}
		return kotlin.Unit.INSTANCE;
	}
}
