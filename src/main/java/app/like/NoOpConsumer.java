/*
 * A shared single instance that ignores its one argument and returns Unit, for callers that
 * require a callback but need no action.
 */
package app.like;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpConsumer extends Lambda implements Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public NoOpConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object builder) {
        return Unit.INSTANCE;
    }
}
