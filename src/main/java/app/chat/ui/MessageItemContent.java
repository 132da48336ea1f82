/*
 * Renders one chat message as a swipeable list item. The constructor captures the message, the
 * full list with this item's position, display strings, flags and callbacks. invoke builds a
 * SwipeConfirmValueChange from the list, position and click callback, and remembers a positional
 * threshold keyed on density. It also remembers a state created through a saver and an init keyed
 * on that confirm object. Finally it passes the state, a SwipeBackgroundContent background, a
 * not-deleted flag and a MessageSwipeContent body to androidx.compose.material3.a_2.a.
 */
package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;

import java.util.List;

import l1.j_2$a_2$a;

public final class MessageItemContent extends qu.q_2 implements pu.q_2 {

    public final ChatMessageModel.MessageData message;

    /**
     * Read only together with position, when building the SwipeConfirmValueChange.
     */
    public final List<ChatMessageModel.MessageData> messages;

    public final int colorIndex;

    public final String time;

    public final String userName;

    public final pu.l_2<String, cu.r_2> onReply;

    public final pu.l_2<Boolean, cu.r_2> onLikeChanged;

    public final pu.l_2<ChatMessageModel.MessageData, cu.r_2> onMessageLongPress;

    public final pu.l_2<String, cu.r_2> onOpenUrl;

    public final boolean isLast;

    public final String label;

    public final String date;

    /**
     * Passed only to SwipeConfirmValueChange, not to MessageSwipeContent.
     */
    public final pu.l_2<ChatMessageModel.MessageData, cu.r_2> onMessageClick;

    public final boolean isOwn;

    /**
     * Not read here; handed on unchanged to MessageSwipeContent.
     */
    public final int flags;

    public final int position;

    public MessageItemContent(ChatMessageModel.MessageData data, List<ChatMessageModel.MessageData> messages, int position,
                           pu.l_2<? super ChatMessageModel.MessageData, cu.r_2> onMessageClick, String userName, pu.l_2<? super Boolean, cu.r_2> onLikeChanged,
                           pu.l_2<? super String, cu.r_2> onReply, pu.l_2<? super ChatMessageModel.MessageData, cu.r_2> onMessageLongPress, pu.l_2<? super String, cu.r_2> onOpenUrl,
                           String time, String date, String label, boolean isOwn, boolean isLast, int colorIndex, int flags) {
        super(3);
        this.message = data;
        this.messages = messages;
        this.position = position;
        this.onMessageClick = (pu.l_2<ChatMessageModel.MessageData, cu.r_2>) onMessageClick;
        this.userName = userName;
        this.onLikeChanged = (pu.l_2<Boolean, cu.r_2>) onLikeChanged;
        this.onReply = (pu.l_2<String, cu.r_2>) onReply;
        this.onMessageLongPress = (pu.l_2<ChatMessageModel.MessageData, cu.r_2>) onMessageLongPress;
        this.onOpenUrl = (pu.l_2<String, cu.r_2>) onOpenUrl;
        this.time = time;
        this.date = date;
        this.label = label;
        this.isOwn = isOwn;
        this.isLast = isLast;
        this.colorIndex = colorIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        w0.b_2 itemScope = (w0.b_2) object0;
        l1.j_2 composer = (l1.j_2) object1;
        int changed = ((Number) object2).intValue();
        qu.o_2.f(itemScope, "$this$item");
        // The body is skipped only when changed & 0x51 equals 16 (for example changed = 0x10) and
        // composer.t() is true. In that case composer.x() is the only call made.
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.x();
        } else {
            // Built anew on every run of this branch. It is one of the keys of the remembered init
            // below and is also captured by the restore object.
            SwipeConfirmValueChange confirmValueChange = new SwipeConfirmValueChange(this.messages, this.position, this.onMessageClick);
            float swipeThreshold = androidx.compose.material3.a_2.a;
            composer.e(-246335487);
            j1.p3_2 settled = j1.p3_2.Settled;
            j_2$a_2$a emptyValue = l1.j_2.a_2.a;
            composer.e(1545861529);
            l1.m3_2 localDensity = androidx.compose.ui.platform.y1_2.e_4;
            r3.d_2 density = (r3.d_2) composer.p(localDensity);
            composer.e(308181361);
            boolean densityChanged = composer.H(density);
            Object rememberedThreshold = composer.f();
            // The threshold is rebuilt when composer.H(density) is true or the slot still holds
            // emptyValue. Otherwise the stored object is reused.
            if (densityChanged || rememberedThreshold == emptyValue) {
                rememberedThreshold = new j1.k3_2(density);
                composer.B(rememberedThreshold);
            }
            pu.l_2 positionalThreshold = (pu.l_2) rememberedThreshold;
            composer.F();
            composer.F();
            // Density is read again after the threshold groups close. This value feeds both the
            // saver's restore and the init.
            r3.d_2 currentDensity = (r3.d_2) composer.p(localDensity);
            Object[] inputs = new Object[0];
            j1.n3_2 restore = new j1.n3_2(currentDensity, confirmValueChange, positionalThreshold);
            u1.p_2 autoSaver = u1.o_2.a_5;
            u1.p_2 saver = new u1.p_2((pu.p_2) j1.m3_2.a, (pu.l_2) restore);
            composer.e(-1012845646);
            // Uses | rather than ||, so all four composer.H calls run every time, whatever the
            // earlier results are.
            boolean initChanged = composer.H(settled) | composer.H(currentDensity) | composer.H(confirmValueChange) | composer.H(positionalThreshold);
            Object rememberedInit = composer.f();
            if (initChanged || rememberedInit == emptyValue) {
                rememberedInit = new j1.l3_2(settled, currentDensity, confirmValueChange, positionalThreshold);
                composer.B(rememberedInit);
            }
            pu.a_2 init = (pu.a_2) rememberedInit;
            composer.F();
            // The result is cast to j1.o3_2 and shared by SwipeBackgroundContent and the call
            // below.
            j1.o3_2 dismissState = (j1.o3_2) u1.e_2.a(inputs, saver, null, init, composer, 4);
            composer.F();
            ChatMessageModel.MessageData data = this.message;
            String deletedAt;
            // A null message gives a null deletedAt, and that counts as not deleted.
            if (data != null) {
                deletedAt = data.getDeleted_at();
            } else {
                deletedAt = null;
            }
            // Swiping is only enabled for messages that were not deleted
            boolean notDeleted = deletedAt == null || deletedAt.length() == 0;
            androidx.compose.material3.a_2.a(dismissState, t1.b_2.b(composer, -1536266924, new SwipeBackgroundContent(dismissState)), null, notDeleted, false,
                    t1.b_2.b(composer, -1917841712, new MessageSwipeContent(message, userName, onLikeChanged, onReply, onMessageLongPress, onOpenUrl, time, date, label, isOwn, isLast, colorIndex, flags)), composer, 221232, 4);
        }
        return cu.r_2.a;
    }
}
