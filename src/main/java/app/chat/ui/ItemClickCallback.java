/*
 * Function1 that forwards a MessageAction to callback and then runs action, in that order,
 * returning Unit.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickCallback extends Lambda implements Function1 {
    public final Function1<MessageAction, Unit> callback;
    public final Function0<Unit> action;


    public ItemClickCallback(Function1<? super MessageAction, Unit> callback, Function0<Unit> action) {
        super(1);
        this.callback = (Function1<MessageAction, Unit>) callback;
        this.action = action;
    }


    @Override
    public final Object invoke(Object o) {
        // A non-MessageAction argument fails this cast. A null one fails checkNotNullParameter
        // before callback or action runs.
        MessageAction messageAction = (MessageAction) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageAction, "it");
        callback.invoke(messageAction);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
