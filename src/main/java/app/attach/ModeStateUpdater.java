/*
 * Stores each non-null PickerMode it receives in the captured mutable state, so later reads of
 * that state return the new mode.
 */
package app.attach;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModeStateUpdater extends Lambda implements Function1 {
	public final MutableState<PickerMode> modeState;

	public ModeStateUpdater(MutableState<PickerMode> m) {
    super(1);
    this.modeState = m;
  }
  
  @Override
	public final Object invoke(Object p1) {
		PickerMode it = (PickerMode)p1;
		Intrinsics.checkNotNullParameter(it, "it");
		this.modeState.setValue(it);
		return Unit.INSTANCE;
	}
}
