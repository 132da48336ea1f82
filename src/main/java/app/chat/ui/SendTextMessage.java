/*
 * Sends typed text as a TEXT message, attaching the message currently being replied to, and then
 * leaves reply mode. The reply target and the replying flag are shared Compose states, so clearing
 * them here updates any UI that reads them.
 */
package app.chat.ui;

import shapes.CornerShape;
import app.util3.Intrinsics;
import runtime.Lambda;
import com.pelbezo.core.model.ChatMessageModel;
import lang.Unit;
import composer.MutableState;
import functions.Function1;
import functions.Function3;

public final class SendTextMessage extends Lambda implements Function1 {

    public final Function3<Object, ChatMessageModel.MessageData.MessageType, ChatMessageModel.MessageData, Unit> onSend;
    public final MutableState<ChatMessageModel.MessageData> replyState;
    public final MutableState<Boolean> isReplying;

    public SendTextMessage(Function3<Object, ? super ChatMessageModel.MessageData.MessageType, ? super ChatMessageModel.MessageData, Unit> function3, MutableState<ChatMessageModel.MessageData> mutableState, MutableState<Boolean> mutableState2) {
        super(1);
        this.onSend = (Function3<Object, ChatMessageModel.MessageData.MessageType, ChatMessageModel.MessageData, Unit>) function3;
        this.replyState = mutableState;
        this.isReplying = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        String content = (String) obj;
        Intrinsics.checkNotNullParameter(content, "content");
        ChatMessageModel.MessageData.MessageType type = ChatMessageModel.MessageData.MessageType.TEXT;
        CornerShape shape = ConversationScreenKt.messageShape;
        // The reply target is read before it is cleared below, so the send call still gets it; it
        // may be null when no reply is set.
        ChatMessageModel.MessageData value = this.replyState.getValue();
        this.onSend.invoke(content, type, value);
        // Both states are reset only after onSend returns; if onSend throws, reply mode stays as
        // it was.
        this.isReplying.setValue(Boolean.FALSE);
        this.replyState.setValue(null);
        return Unit.INSTANCE;

    }
}  // class SendTextMessage
