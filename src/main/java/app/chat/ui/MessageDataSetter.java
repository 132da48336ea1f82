/*
 * Callback that stores the received message in a MutableState as a new Pair of true and that
 * message.
 */
package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;

public final class MessageDataSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState<kotlin.Pair<Boolean, ChatMessageModel.MessageData>> messageState;

    public MessageDataSetter(androidx.compose.runtime.MutableState<kotlin.Pair<Boolean, ChatMessageModel.MessageData>> messageState) {
        super(1);
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object arg) {
        ChatMessageModel.MessageData data = (ChatMessageModel.MessageData) arg;
        // A null message throws here, before the state is changed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "it");
        Boolean shown = Boolean.TRUE;
        // A new Pair is built on every call, even when the same message is passed again.
        kotlin.Pair pair = new kotlin.Pair<>(shown, data);
        messageState.setValue(pair);
        return kotlin.Unit.INSTANCE;
    }
}
