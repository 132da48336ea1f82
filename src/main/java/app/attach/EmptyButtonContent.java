/*
 * Row-scope button content that emits nothing. It checks the receiver and, when the inputs are
 * unchanged and the composer is skipping, calls skipToGroupEnd. PreviewComposables.emptyButton
 * wraps the shared instance.
 */
package app.attach;

public final class EmptyButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
	public static final EmptyButtonContent instance = new EmptyButtonContent();

	public EmptyButtonContent() {
		super(3);
	}

	@Override
	public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
		androidx.compose.foundation.layout.RowScope textButtonScope = (androidx.compose.foundation.layout.RowScope) scopeObj;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
		int changed = ((Number) changedObj).intValue();
		// The receiver name given to the null check is "$this$null", so that is the name a failure
		// message reports.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$null");
		if ((changed & 0x51) == 16 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		}
		return kotlin.Unit.INSTANCE;
	}
}
