package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;

import java.util.List;

import androidx.compose.runtime.Composer;

/**
 * One list item: wraps a message in a swipe container whose confirm step is
 * SwipeConfirmValueChange and whose content is MessageSwipeContent.
 */
public final class MessageItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public final ChatMessageModel.MessageData message;

    public final List<ChatMessageModel.MessageData> messages;

    public final int colorIndex;

    public final String time;

    public final String userName;

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onReply;

    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onLikeChanged;

    public final kotlin.jvm.functions.Function1<ChatMessageModel.MessageData, kotlin.Unit> onMessageLongPress;

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onOpenUrl;

    public final boolean isLast;

    public final String label;

    public final String date;

    public final kotlin.jvm.functions.Function1<ChatMessageModel.MessageData, kotlin.Unit> onMessageClick;

    public final boolean isOwn;

    public final int flags;

    public final int position;

    /**
     * All display values and callbacks are passed straight through to MessageSwipeContent.
     * messages, position and onMessageClick go only to the swipe confirm handler.
     */
    public MessageItemContent(ChatMessageModel.MessageData data, List<ChatMessageModel.MessageData> messages, int position,
                           kotlin.jvm.functions.Function1<? super ChatMessageModel.MessageData, kotlin.Unit> onMessageClick, String userName, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLikeChanged,
                           kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onReply, kotlin.jvm.functions.Function1<? super ChatMessageModel.MessageData, kotlin.Unit> onMessageLongPress, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onOpenUrl,
                           String time, String date, String label, boolean isOwn, boolean isLast, int colorIndex, int flags) {
        super(3);
        this.message = data;
        this.messages = messages;
        this.position = position;
        this.onMessageClick = (kotlin.jvm.functions.Function1<ChatMessageModel.MessageData, kotlin.Unit>) onMessageClick;
        this.userName = userName;
        this.onLikeChanged = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) onLikeChanged;
        this.onReply = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onReply;
        this.onMessageLongPress = (kotlin.jvm.functions.Function1<ChatMessageModel.MessageData, kotlin.Unit>) onMessageLongPress;
        this.onOpenUrl = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onOpenUrl;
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
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) object0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object1;
        int changed = ((Number) object2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When changed & 0x51 equals 16 and composer.getSkipping() is true, nothing is re-emitted and
        // composer.skipToGroupEnd() runs.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Built anew on every pass. It is also one of the keys of the cached init below.
            SwipeConfirmValueChange confirmValueChange = new SwipeConfirmValueChange(this.messages, this.position, this.onMessageClick);
            float swipeThreshold = androidx.compose.material3.a_2.a;
            composer.startReplaceableGroup(-246335487);
            j1.p3_2 settled = j1.p3_2.Settled;
            j_2$a_2$a emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            composer.startReplaceableGroup(1545861529);
            androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.y1_2.e_4;
            r3.d_2 density = (r3.d_2) composer.consume(localDensity);
            composer.startReplaceableGroup(308181361);
            boolean densityChanged = composer.changed(density);
            Object rememberedThreshold = composer.rememberedValue();
            // The threshold object is rebuilt only when density changes or nothing is cached yet.
            if (densityChanged || rememberedThreshold == emptyValue) {
                rememberedThreshold = new j1.k3_2(density);
                composer.updateRememberedValue(rememberedThreshold);
            }
            kotlin.jvm.functions.Function1 positionalThreshold = (kotlin.jvm.functions.Function1) rememberedThreshold;
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Density is read again here, and this value is the one used by both the saver and
            // init.
            r3.d_2 currentDensity = (r3.d_2) composer.consume(localDensity);
            Object[] inputs = new Object[0];
            j1.n3_2 restore = new j1.n3_2(currentDensity, confirmValueChange, positionalThreshold);
            u1.p_2 autoSaver = u1.o_2.a_5;
            u1.p_2 saver = new u1.p_2((kotlin.jvm.functions.Function2) j1.m3_2.a, (kotlin.jvm.functions.Function1) restore);
            composer.startReplaceableGroup(-1012845646);
            // init is rebuilt when any of settled, currentDensity, confirmValueChange or
            // positionalThreshold changes.
            boolean initChanged = composer.changed(settled) | composer.changed(currentDensity) | composer.changed(confirmValueChange) | composer.changed(positionalThreshold);
            Object rememberedInit = composer.rememberedValue();
            if (initChanged || rememberedInit == emptyValue) {
                rememberedInit = new j1.l3_2(settled, currentDensity, confirmValueChange, positionalThreshold);
                composer.updateRememberedValue(rememberedInit);
            }
            kotlin.jvm.functions.Function0 init = (kotlin.jvm.functions.Function0) rememberedInit;
            composer.endReplaceableGroup();
            j1.o3_2 dismissState = (j1.o3_2) u1.e_2.a(inputs, saver, null, init, composer, 4);
            composer.endReplaceableGroup();
            // A null message leaves deletedAt null, so swiping stays enabled.
            ChatMessageModel.MessageData data = this.message;
            String deletedAt;
            if (data != null) {
                deletedAt = data.getDeleted_at();
            } else {
                deletedAt = null;
            }
            // Swiping is only enabled for messages that were not deleted
            boolean notDeleted = deletedAt == null || deletedAt.length() == 0;
            // notDeleted is the enabled flag. flags is passed to MessageSwipeContent unchanged.
            androidx.compose.material3.a_2.a(dismissState, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1536266924, true, new SwipeBackgroundContent(dismissState)), null, notDeleted, false,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1917841712, true, new MessageSwipeContent(message, userName, onLikeChanged, onReply, onMessageLongPress, onOpenUrl, time, date, label, isOwn, isLast, colorIndex, flags)), composer, 221232, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
