package app.chat.ui;

import compose.MutableState;
import core.Unit;
import functions.Function1;
import app.util3.Intrinsics;
import jvm.LambdaImpl;

public final class ActionStateUpdater extends LambdaImpl implements Function1 {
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
        // onChange fires only for a real change: NONE or the current vanishMode value is ignored.
        if ((ToggleState) this.viewModelState.vanishMode.getValue() != it && it != ToggleState.NONE) {
            onChange.invoke(it);
        }
        // Loading ends on every call, even when no change was requested.
        loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
