/*
 * Zero-argument callback that reports a dismissal by calling the wrapped one-argument callback
 * with a fixed value, then returns Unit.
 */
package app.chat.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissOnFalseAction extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> $onDismiss;

    public DismissOnFalseAction(Function1<? super Boolean, Unit> onDismiss) {
        super(0);
        this.$onDismiss = (Function1<Boolean, Unit>) onDismiss;
    }

    @Override
    public final Object invoke() {
        // The argument is always false. The callback's own result is dropped, and Unit is
        // returned.
        this.$onDismiss.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
