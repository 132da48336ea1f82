package app.attach;

import d2.x1_2;

import l1.l3_2;

public final class AlphaLayerLambda extends qu.q_2 implements pu.l_2 {
    public final l3_2<Float> $alphaState;

    public AlphaLayerLambda(r0.k0_2.a_2 state) {
        super(1);
        this.$alphaState = state;
    }

    @Override
    public final Object invoke(Object scope) {
        invoke((x1_2) scope);
        return cu.r_2.a;
    }

    /**
     * The state is read twice, once for q and once for j, so both follow the same Float value.
     */
    public final void invoke(x1_2 graphicsLayerScope) {
        qu.o_2.f(graphicsLayerScope, "$this$graphicsLayer");
        l3_2<Float> state = this.$alphaState;
        graphicsLayerScope.q(((Number) state.getValue()).floatValue());
        graphicsLayerScope.j(((Number) state.getValue()).floatValue());
    }
}
