/*
 * Zero-argument action that binds one message to a callback, so a slot expecting a Function0 can
 * pass that message on when it fires.
 */
package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageDataCallbackAction extends Lambda implements Function0 {
    public final Function1<ChatMessageModel.MessageData, Unit> callback;
    public final ChatMessageModel.MessageData messageData;

    /**
     * Argument order is message first, callback second. The callback is stored as a raw Function1,
     * so a mismatched parameter type only fails when it is invoked.
     */
    public MessageDataCallbackAction(ChatMessageModel.MessageData messageData, Function1 function1) {
        super(0);
        this.callback = function1;
        this.messageData = messageData;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.messageData);
        return Unit.INSTANCE;
    }
}
