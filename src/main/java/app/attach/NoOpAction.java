/*
 * A shared Function0 whose invoke only returns Unit. PhraseLabel passes INSTANCE as its dialog's
 * dismiss handler, so dismiss requests change nothing.
 */
package app.attach;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
