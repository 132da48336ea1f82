/*
 * Single shared one-argument Kotlin function that reads the value of the ImeAction it is given and
 * returns Unit without acting on it; an argument that is not an ImeAction fails the cast.
 */
package app.util;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReturnUnitLambda extends Lambda implements Function1 {
    public static final ReturnUnitLambda INSTANCE = new ReturnUnitLambda();

    public ReturnUnitLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        int imeAction = ((ImeAction) p0).value;
        return Unit.INSTANCE;
    }
}
