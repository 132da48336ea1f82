/*
 * One-argument callback that writes the received Boolean into a shared Ref.BooleanRef, so every
 * holder of that ref reads the latest value.
 */
package app.chat.ui;

public final class BooleanFieldSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.internal.Ref.BooleanRef flag;

    public BooleanFieldSetter(kotlin.jvm.internal.Ref.BooleanRef flag) {
        super(1);
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg) {
        // Unboxing throws if arg is null, and the cast throws if arg is not a Boolean.
        boolean booleanValue = (Boolean) arg;
        flag.element = booleanValue;
        return kotlin.Unit.INSTANCE;
    }
}
