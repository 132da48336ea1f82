package app.chat.ui;

import runtime.Lambda;
import app.util3.ObjectHolder;
import lang.Unit;
import functions.Function1;

/**
 * Stores the received Boolean in target.value. A null argument throws on unboxing.
 */
public final class BooleanFlagSetter extends Lambda implements Function1 {
    public final ObjectHolder target;

    public BooleanFlagSetter(ObjectHolder objectHolder) {
        super(1);
        this.target = objectHolder;
    }

    @Override  // functions.Function1
    public final Object invoke(Object obj) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        this.target.value = zBooleanValue;
        return Unit.INSTANCE;
    }
}
