/*
 * Scrolls a Compose lazy list to the chat message with a given id. It walks the view state's item
 * list for the first item whose id matches, then looks up that item's index. It then launches a
 * coroutine in the given scope that runs conversationScrollJob with the list state and that index.
 * When no item matches, nothing is launched.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.pelbezo.core.model.ChatMessageModel;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ListIterator;

public final class MessageFinder extends Lambda implements Function1 {
    public final ChatViewState state;
    public final CoroutineScope scope;
    public final LazyListState listState;

    public MessageFinder(ChatViewState chatViewState, CoroutineScope coroutineScope, LazyListState lazyListState) {
        super(1);
        this.state = chatViewState;
        this.scope = coroutineScope;
        this.listState = lazyListState;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        String messageId = (String) obj;
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        ChatViewState chatViewState = this.state;
        ListIterator iterator = chatViewState.itemListView.listIterator();
        Object value;
        ChatMessageModel.MessageData messageData;
        // The loop exits either with value set to the first matching item or with value null once
        // the iterator runs out. Example: ids a, b, c with messageId "b" stop on the second item.
        do {
            ListIterator stateListIterator = iterator;
            if (!stateListIterator.hasNext()) {
                value = null;
                break;
            }
            value = stateListIterator.next();
            messageData = (ChatMessageModel.MessageData) value;
        } while (!Intrinsics.areEqual(messageData != null ? messageData.getId() : null, messageId));
        ChatMessageModel.MessageData messageData2 = (ChatMessageModel.MessageData) value;
        if (messageData2 != null) {
            // indexOf finds the position by equality, giving index 1 for b in a, b, c.
            int iIndexOf = chatViewState.itemListView.indexOf(messageData2);
            LazyListState listState = this.listState;
            // The scroll runs in the caller's scope with the default start, so invoke returns
            // without waiting for the scroll, and cancelling that scope cancels the scroll.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ConversationScrollJobKt.conversationScrollJob(listState, iIndexOf, cont));
        }
        return Unit.INSTANCE;
    }
}
