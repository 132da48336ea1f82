/*
 * Wraps a Kotlin function as a lifecycle Observer and calls it with each changed value. Equality
 * and hashing go by the wrapped function, so two wrappers around equal functions are equal and
 * share a hash code.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a function to an observer; two wrappers are equal when they wrap equal functions.
 */
public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverFunctionWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter with an equal delegate counts
        // as equal, even if it is another class; anything else, including null, is unequal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            boolean sameFunction = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            return sameFunction;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
