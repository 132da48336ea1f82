/*
 * Coroutine body that acts only when its captured collapse flag is true: it hides the software
 * keyboard if a controller exists, then requests focus through the captured FocusRequester. It has
 * no suspension points, so one call to invokeSuspend runs it to the end. create builds a fresh
 * copy for each launch, and invoke chains create with invokeSuspend.
 */
package app.attach;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.pelbezo.presentation.components.UserInput2Kt$SelectorExpanded$2$1", f = "UserInput2.kt", l = {}, m = "invokeSuspend")
public final class SelectorExpandedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
	public SelectorExpandedEffect(boolean collapse, SoftwareKeyboardController keyboardController, androidx.compose.ui.focus.FocusRequester onSelectorHidden, Continuation<? super SelectorExpandedEffect> continuation) {
    super(2, (Continuation) continuation);
    this.collapse = collapse;
    this.keyboardController = keyboardController;
    this.onSelectorHidden = onSelectorHidden;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		SoftwareKeyboardController keyboardController = this.keyboardController;
		androidx.compose.ui.focus.FocusRequester onSelectorHidden = this.onSelectorHidden;
		return (Continuation<Unit>) (Continuation) new SelectorExpandedEffect(this.collapse, keyboardController, onSelectorHidden, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		return ((SelectorExpandedEffect) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the coroutine was resumed with a failure, before any keyboard or focus work.
		kotlin.ResultKt.throwOnFailure($result);
		if (this.collapse) {
			SoftwareKeyboardController keyboardController = this.keyboardController;
			// A null keyboard controller skips only the hide; focus is still requested.
			if (keyboardController != null) {
				keyboardController.hide();
			}

			this.onSelectorHidden.requestFocus();
		}

		return Unit.INSTANCE;
	}

	public final boolean collapse;
	public final SoftwareKeyboardController keyboardController;
	public final androidx.compose.ui.focus.FocusRequester onSelectorHidden;
}
