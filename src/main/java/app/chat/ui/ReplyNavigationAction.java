/*
 * A no-argument callback that follows the stored message to its message body, then its reply
 * message, then the parent message id. It passes that id to the stored callback. If any step along
 * the way is null, the callback is not called; invoke returns Unit in every case.
 */
package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;

public final class ReplyNavigationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ChatMessageModel.MessageData messageData;

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onReplyNavigate;

    public ReplyNavigationAction(ChatMessageModel.MessageData messageData2, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(0);
        this.messageData = messageData2;
        this.onReplyNavigate = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke() {
        // messageData itself is not null-checked, so it must be non-null when invoke runs.
        ChatMessageModel.MessageData.Message message = this.messageData.getMessage();
        if (message != null) {
            ChatMessageModel.MessageData.ReplyMessage replyMessage = message.getReplyMessage();
            if (replyMessage != null) {
                String parentMessageId = replyMessage.getParentMessageId();
                if (parentMessageId != null) {
                    this.onReplyNavigate.invoke(parentMessageId);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
