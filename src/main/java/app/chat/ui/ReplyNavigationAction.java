package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;

/**
 * Calls onReplyNavigate with the parent message id.
 */
public final class ReplyNavigationAction extends qu.q_2 implements pu.a_2 {

    public final ChatMessageModel.MessageData messageData;

    public final pu.l_2<String, cu.r_2> onReplyNavigate;

    public ReplyNavigationAction(ChatMessageModel.MessageData messageData2, pu.l_2<? super String, cu.r_2> function1) {
        super(0);
        this.messageData = messageData2;
        this.onReplyNavigate = (pu.l_2<String, cu.r_2>) function1;
    }

    @Override
    public final Object invoke() {
        // messageData itself is not null-checked. The callback runs only when the message, its
        // reply message and the parent id are all non-null; otherwise nothing happens.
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
        return cu.r_2.a;
    }
}
