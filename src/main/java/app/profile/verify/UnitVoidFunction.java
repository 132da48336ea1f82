/*
 * Shared one-argument Kotlin function that ignores its argument and returns Unit.
 */
package app.profile.verify;

public final class UnitVoidFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final UnitVoidFunction INSTANCE = new UnitVoidFunction(
    );

    public UnitVoidFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Only null can be cast to Void, so any non-null argument throws ClassCastException.
        Void void_ = (Void) obj;
        return kotlin.Unit.INSTANCE;
    }
}
