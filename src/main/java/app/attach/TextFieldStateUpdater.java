package app.attach;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stores each new text field value into the state. A null value fails before the write.
 */
public final class TextFieldStateUpdater extends Lambda implements Function1 {
	public final MutableState<f3.n0_2> textFieldState;

	public TextFieldStateUpdater(MutableState<f3.n0_2> m) {
    super(1);
    this.textFieldState = m;
  }
  
  @Override
	public final Object invoke(Object p1) {
		f3.n0_2 it = (f3.n0_2)p1;
		Intrinsics.checkNotNullParameter(it, "it");
		this.textFieldState.setValue(it);
		return Unit.INSTANCE;
	}
}
