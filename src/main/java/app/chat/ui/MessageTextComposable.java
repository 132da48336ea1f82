/*
 * Wraps a call to MessageMenuKt.MessageStatus as a two-argument function of composer and changed
 * value, passing the stored message and isOwnMessage. The flags are changedFlags with the lowest
 * bit set (6 becomes 7) and then run through androidx.activity.l0_2.i.
 */
package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;

public final class MessageTextComposable extends qu.q_2 implements pu.p_2 {
    public final ChatMessageModel.MessageData message;
    public final boolean isOwnMessage;
    public final int changedFlags;
    public MessageTextComposable(ChatMessageModel.MessageData message, boolean isOwnMessage, int changedFlags) {
        super(2);
        this.message = message;
        this.isOwnMessage = isOwnMessage;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l1.j_2 composer = (l1.j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        MessageMenuKt.MessageStatus(this.message, this.isOwnMessage, composer, androidx.activity.l0_2.i(this.changedFlags | 1));
        return cu.r_2.a;
    }

}
