package app.callbacks;

import androidx.lifecycle.e0_2;

import app.core.Invocable;
import kotlin.jvm.functions.Function1;
import app.util3.FunctionHolder;
import kotlin.jvm.internal.Intrinsics;
import com.pelbezo.presentation.base.BaseAct.NoInternetLambda;

/**
 * Adapts a function to an observer; two wrappers are equal when they wrap equal functions.
 */
public final class ObserverFunctionWrapper implements e0_2, FunctionHolder {
    public final Function1 function;

    public ObserverFunctionWrapper(NoInternetLambda function) {
        this.function = function;
    }

    @Override
    public final Invocable<?> getFunction() {
        return this.function;
    }

    @Override
    public final void d(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an observer and a function holder compares by its function, so
        // different wrapper classes can be equal.
        if ((obj instanceof e0_2) && (obj instanceof FunctionHolder)) {
            boolean sameFunction = Intrinsics.areEqual(this.function, ((FunctionHolder) obj).getFunction());
            return sameFunction;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the function alone to stay consistent with equals.
        return this.function.hashCode();
    }
}
