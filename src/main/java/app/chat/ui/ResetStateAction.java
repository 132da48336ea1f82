package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;
import compose.MutableState;
import core.Pair2;
import core.Unit;
import functions.Function0;
import jvm.LambdaImpl;

/** Resets the given dialog state. */
public final class ResetStateAction extends LambdaImpl implements Function0 {
    public final MutableState<Pair2<Boolean, ChatMessageModel.MessageData>> state;

    public ResetStateAction(MutableState<Pair2<Boolean, ChatMessageModel.MessageData>> mutableState) {
        super(0);
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The flag goes false and the message is dropped in one assignment, so observers see a
        // single state change with no leftover message.
        Boolean bool = Boolean.FALSE;
        Pair2<Boolean, ChatMessageModel.MessageData> pair = new Pair2<>(bool, null);
        this.state.setValue(pair);
        return Unit.INSTANCE;
    }
}
