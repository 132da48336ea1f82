/*
 * Binds a message to a Function1 callback; each zero-argument invoke passes that same message to
 * the callback and returns Unit.
 */
package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageSelectAction extends Lambda implements Function0 {
    public final Function1<ChatMessageModel.MessageData, Unit> callback;
    public final ChatMessageModel.MessageData messageData;

    /**
     * The callback is kept as a raw Function1, so its parameter type is checked only when it runs.
     */
    public MessageSelectAction(ChatMessageModel.MessageData messageData, Function1 function1) {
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
