/*
 * Acts on the item picked from a message's action menu, chosen by the MessageMenuAction ordinal.
 * Ordinal 0 sets isLoading to true and stores the selected message in selectedMessage. Ordinal 1
 * wraps the selected message's text value in z2.b_2 and passes it to clipboardManager.c. Ordinal 2
 * sets toastState to a pair of true and the selected message's id. Any other ordinal does nothing.
 * Each branch reads the selected message afresh from ConversationScreenKt.getActionMenu on
 * actionMenu.
 */
package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;

public final class MessageMenuActionHandler extends qu.q_2 implements pu.l_2 {

    public final l1.h1_2<cu.j_2<Boolean, ChatMessageModel.MessageData>> actionMenu;

    public final androidx.compose.ui.platform.w1_2 clipboardManager;

    public final l1.h1_2<Boolean> isLoading;

    public final l1.h1_2<ChatMessageModel.MessageData> selectedMessage;

    public final l1.h1_2<cu.j_2<Boolean, String>> toastState;

    public MessageMenuActionHandler(l1.h1_2<Boolean> loadingState, l1.h1_2<cu.j_2<Boolean, ChatMessageModel.MessageData>> menuState,
                               l1.h1_2<ChatMessageModel.MessageData> selectedState, androidx.compose.ui.platform.w1_2 clipboard, l1.h1_2<cu.j_2<Boolean, String>> toast) {
        super(1);
        this.isLoading = loadingState;
        this.actionMenu = menuState;
        this.selectedMessage = selectedState;
        this.clipboardManager = clipboard;
        this.toastState = toast;
    }

    @Override
    public final Object invoke(Object object0) {
        MessageMenuAction menuAction = (MessageMenuAction) object0;
        qu.o_2.f(menuAction, "it");
        int ordinal = menuAction.ordinal();
        l1.h1_2<cu.j_2<Boolean, ChatMessageModel.MessageData>> actionMenu = this.actionMenu;
        if (ordinal != 0) {
            // The fallback when no message is selected, so the toast pair can carry a null id.
            String noId = null;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Boolean show = Boolean.TRUE;
                    ChatMessageModel.MessageData selected = (ChatMessageModel.MessageData) ConversationScreenKt.getActionMenu(actionMenu).b;
                    String id = selected != null ? selected.getId() : noId;
                    cu.j_2 pair = new cu.j_2<>(show, id);
                    this.toastState.setValue(pair);
                }
            } else {
                ChatMessageModel.MessageData selected = (ChatMessageModel.MessageData) ConversationScreenKt.getActionMenu(actionMenu).b;
                // A null selected message, inner message or text value skips the copy without any
                // error.
                if (selected != null) {
                    ChatMessageModel.MessageData.Message message = selected.getMessage();
                    if (message != null) {
                        String value = message.getValue();
                        if (value != null) {
                            z2.b_2 text = new z2.b_2(value, null, 6);
                            this.clipboardManager.c(text);
                        }
                    }
                }
            }
        } else {
            a1.e_2 shape = ConversationScreenKt.defaultShape;
            Boolean show = Boolean.TRUE;
            this.isLoading.setValue(show);
            ChatMessageModel.MessageData selected = (ChatMessageModel.MessageData) ConversationScreenKt.getActionMenu(actionMenu).b;
            // selected may be null and is stored as it is.
            this.selectedMessage.setValue(selected);
        }
        return cu.r_2.a;
    }
}
