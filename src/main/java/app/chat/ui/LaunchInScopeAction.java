package app.chat.ui;

/**
 * Each invoke launches a new ConversationMessagesLoadJob in scope. Repeated calls start separate
 * jobs, and nothing here cancels earlier ones.
 */
public final class LaunchInScopeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ix.g0_2 scope;

    public final w0.i0_2 repository;

    public LaunchInScopeAction(ix.g0_2 scope, w0.i0_2 listState) {
        super(0);
        this.scope = scope;
        // repository holds the value passed as listState.
        this.repository = listState;
    }

    @Override
    public final Object invoke() {
        ConversationMessagesLoadJob job = new ConversationMessagesLoadJob(this.repository, null);
        ix.g_2.c(this.scope, null, 0, job, 3);
        return kotlin.Unit.INSTANCE;
    }
}
