/*
 * Stateless three-argument Kotlin function shared through INSTANCE; it ignores all three arguments
 * and returns Unit.
 */
package app.profile;

public final class FaqItemClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final FaqItemClickHandler INSTANCE = new FaqItemClickHandler();

    public FaqItemClickHandler() {
        // The arity 3 passed to Lambda matches the Function3 interface.
        super(3);
    }

    // Clicks on FAQ items need no handling.
    @Override
    public final Object invoke(Object v, Object item, Object pos) {
        return kotlin.Unit.INSTANCE;
    }
}
