package app.chat.ui;

import compose.MutableState;
import core.Pair2;
import core.Unit;
import functions.Function0;
import jvm.LambdaImpl;

public final class ClearStateAction extends LambdaImpl implements Function0 {
    public final MutableState<Pair2<Boolean, String>> state;

    public ClearStateAction(MutableState<Pair2<Boolean, String>> mutableState) {
        super(0);
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Flag and string are replaced in one assignment, so observers see the close and the
        // cleared value together.
        Boolean bool = Boolean.FALSE;
        Pair2<Boolean, String> pair = new Pair2<>(bool, null);
        this.state.setValue(pair);
        return Unit.INSTANCE;
    }
}
