/*
 * Zero-argument action that writes (false, null) into a Compose state pairing a flag with a
 * message, so the message reference is dropped together with the flag.
 */
package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Resets the given dialog state. */
public final class ResetStateAction extends Lambda implements Function0 {
    public final MutableState<Pair<Boolean, ChatMessageModel.MessageData>> state;

    public ResetStateAction(MutableState<Pair<Boolean, ChatMessageModel.MessageData>> mutableState) {
        super(0);
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        // Both parts are replaced in one write, so readers never see a false flag paired with an
        // old message.
        Pair<Boolean, ChatMessageModel.MessageData> pair = new Pair<>(bool, null);
        this.state.setValue(pair);
        return Unit.INSTANCE;
    }
}
