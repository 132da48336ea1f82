package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;

/**
 * Stores each received message as the state value, paired with TRUE.
 */
public final class MessageDataSetter extends qu.q_2 implements pu.l_2 {
    public final l1.h1_2<cu.j_2<Boolean, ChatMessageModel.MessageData>> messageState;

    public MessageDataSetter(l1.h1_2<cu.j_2<Boolean, ChatMessageModel.MessageData>> messageState) {
        super(1);
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object arg) {
        ChatMessageModel.MessageData data = (ChatMessageModel.MessageData) arg;
        qu.o_2.f(data, "it");
        Boolean shown = Boolean.TRUE;
        cu.j_2 pair = new cu.j_2<>(shown, data);
        a1.e_2 shape = ChatShapes.defaultShape;
        // This replaces the whole pair in one write, so observers never see the flag and the data
        // out of step.
        messageState.setValue(pair);
        return cu.r_2.a;
    }
}
