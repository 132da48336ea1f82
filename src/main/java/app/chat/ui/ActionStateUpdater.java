/*
 * Callback that receives a chosen ToggleState and forwards it to onChange only when it differs
 * from the view state's current vanish mode and is not NONE. It then clears the loading flag.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionStateUpdater extends Lambda implements Function1 {
    public final ChatViewState viewModelState;
    public final Function1<ToggleState, Unit> onChange;
    public final MutableState<Boolean> loadingState;

    public ActionStateUpdater(ChatViewState chatViewState, Function1<? super ToggleState, Unit> function1,
            MutableState<Boolean> mutableState) {
        super(1);
        this.viewModelState = chatViewState;
        this.onChange = (Function1<ToggleState, Unit>) function1;
        this.loadingState = mutableState;
    }

    @Override
    public final Object invoke(Object action) {
        final ToggleState it = (ToggleState) action;
        Intrinsics.checkNotNullParameter(it, "action");
        // Choosing the current state again, or choosing NONE, skips onChange. loadingState is set
        // to false in every case, so the flag is cleared even when nothing changes.
        if (this.viewModelState.vanishMode.getValue() != it && it != ToggleState.NONE) {
            onChange.invoke(it);
        }
        loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
