/*
 * Replaces the captured text field state with each non-null TextFieldValue it receives. Text,
 * selection and composition range therefore all come from the new value at once.
 */
package app.attach;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextFieldStateUpdater extends Lambda implements Function1 {
	public final MutableState<androidx.compose.ui.text.input.TextFieldValue> textFieldState;

	public TextFieldStateUpdater(MutableState<androidx.compose.ui.text.input.TextFieldValue> m) {
    super(1);
    this.textFieldState = m;
  }
  
  @Override
	public final Object invoke(Object p1) {
		androidx.compose.ui.text.input.TextFieldValue it = (androidx.compose.ui.text.input.TextFieldValue)p1;
		Intrinsics.checkNotNullParameter(it, "it");
		this.textFieldState.setValue(it);
		return Unit.INSTANCE;
	}
}
