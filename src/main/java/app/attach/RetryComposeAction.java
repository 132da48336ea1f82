/*
 * Holds the content and the caller's flags captured when the scope ended. invoke ignores its
 * integer argument. It calls ChatPickerUiKt.placeholder with that content, the composer given as
 * p0, and flags with bit 0 set, passed through i.
 */
package app.attach;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Re-invokes the placeholder composable when its scope is recomposed.
public final class RetryComposeAction extends Lambda implements Function2 {
    public final Function0<Unit> content;
    public final int flags;
    public RetryComposeAction(int flags, Function0 content) {
        super(2);
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        l1.j_2 composer = (l1.j_2) p0;
        ((Number) p1).intValue();
        int changed = androidx.activity.l0_2.i(flags | 1);
        ChatPickerUiKt.placeholder(content, composer, changed);
        return Unit.INSTANCE;
    }
}
