/*
 * A no-argument callback that launches a coroutine in the stored scope when invoked. The coroutine
 * uses an empty extra context and default start, and runs conversationMessagesLoadJob on the
 * stored LazyListState. invoke returns Unit right after launching and does not wait for the job to
 * finish.
 */
package app.chat.ui;

public final class LaunchInScopeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.foundation.lazy.LazyListState repository;

    public LaunchInScopeAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.lazy.LazyListState listState) {
        super(0);
        this.scope = scope;
        this.repository = listState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.foundation.lazy.LazyListState state = this.repository;
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> ConversationMessagesLoadJobKt.conversationMessagesLoadJob(state, cont));
        return kotlin.Unit.INSTANCE;
    }
}
