package app.attach;

import cu.Unit;

import pu.Function1;

import app.util3.Intrinsics;
import app.util3.Lambda;

/**
 * Forwards each text value to the stored callback and returns Unit whatever the callback does.
 */
public final class ValueChangeForwarder extends Lambda implements Function1 {
    public final Function1<f3.n0_2, Unit> onValueChange;

    public ValueChangeForwarder(Function1<? super f3.n0_2, Unit> onValueChange) {
        super(1);
        this.onValueChange = (Function1<f3.n0_2, Unit>) onValueChange;
    }

    @Override
    public final Object invoke(Object obj) {
        f3.n0_2 it = (f3.n0_2) obj;
        Intrinsics.f(it, "it");
        this.onValueChange.invoke(it);
        return Unit.INSTANCE;
    }
}
