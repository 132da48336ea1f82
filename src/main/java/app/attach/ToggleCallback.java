/*
 * Handles a boolean: on true it resets the picker mode to NONE and runs onHide. In both cases it
 * stores the boolean as the expanded state.
 */
package app.attach;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleCallback extends Lambda implements Function1 {
	public ToggleCallback(Function0<Unit> onHide, MutableState<PickerMode> modeState, MutableState<Boolean> expandedState) {
    super(1);
    this.onHide = onHide;
    this.modeState = modeState;
    this.expandedState = expandedState;
	}
	
	@Override
	public final Object invoke(Object o) {
		boolean collapse = (Boolean) o;
		if (collapse) {
			this.modeState.setValue(PickerMode.NONE);
			onHide.invoke();
		}
		// This write comes after the mode reset and onHide, so by the time expandedState holds
		// true the mode is already NONE.
		this.expandedState.setValue(Boolean.valueOf(collapse));
		return Unit.INSTANCE;
	}
	
	public final Function0<Unit> onHide;
	public final MutableState<PickerMode> modeState;
	public final MutableState<Boolean> expandedState;
}
