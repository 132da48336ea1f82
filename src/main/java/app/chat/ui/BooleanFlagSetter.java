/*
 * Writes the Boolean passed to invoke into the shared BooleanRef, so any code holding the same ref
 * sees the new flag; a non-Boolean argument fails the cast and a null one fails unboxing.
 */
package app.chat.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanFlagSetter extends Lambda implements Function1 {
    public final BooleanRef target;

    public BooleanFlagSetter(BooleanRef objectHolder) {
        super(1);
        this.target = objectHolder;
    }

    @Override  // functions.Function1
    public final Object invoke(Object obj) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        this.target.element = zBooleanValue;
        return Unit.INSTANCE;
    }
}
