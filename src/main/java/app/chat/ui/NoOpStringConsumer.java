/*
 * Shared string callback that only checks that its argument is non-null and returns Unit; a null
 * argument throws from checkNotNullParameter.
 */
package app.chat.ui;

public final class NoOpStringConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    public NoOpStringConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.Unit.INSTANCE;
    }
}
