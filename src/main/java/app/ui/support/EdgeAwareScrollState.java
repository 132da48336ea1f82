/*
 * Wraps another scrollable state and forwards its calls, but answers the two edge queries itself
 * from a shared scroller position. Backward is possible while the offset is above zero and forward
 * while it is below the maximum, each computed by a lambda that reads the position when it runs.
 */
package app.ui.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EdgeAwareScrollState implements t0.u0_2 {
    public final t0.u0_2 $delegate;
    public final l1.g0_2 backwardState;
    public final l1.g0_2 forwardState;

    public EdgeAwareScrollState(t0.u0_2 delegate, ScrollerPosition position) {
        this.$delegate = delegate;
        // At an offset equal to the maximum forward reports false, at zero backward reports false,
        // and with a maximum of zero both are false.
        this.forwardState = nk.q0_2.d(new Function0() {
            @Override
            public final Boolean invoke() {
                return Boolean.valueOf(position.getOffset() < position.maximum.m());
            }
        });
        this.backwardState = nk.q0_2.d(new Function0() {
            @Override
            public final Boolean invoke() {
                return Boolean.valueOf(position.getOffset() > 0.0f);
            }
        });
    }

    @Override
    public final boolean a() {
        return this.$delegate.a();
    }

    @Override
    public final Object b(s0.y0_2 priority,
            Function2<? super t0.p0_2, ? super Continuation<? super Unit>, ? extends Object> block,
            Continuation<? super Unit> continuation) {
        return this.$delegate.b(priority, block, continuation);
    }

    /**
     * c() answers from the backward lambda and d() from the forward one; these two are the only
     * methods not handed to the delegate.
     */
    @Override
    public final boolean c() {
        return ((Boolean) this.backwardState.getValue()).booleanValue();
    }

    @Override
    public final boolean d() {
        return ((Boolean) this.forwardState.getValue()).booleanValue();
    }

    @Override
    public final float e(float f) {
        return this.$delegate.e(f);
    }
}
