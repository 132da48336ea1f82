package app.attach;

import d2.x1_2;

import cu.Unit;

import pu.Function0;
import pu.Function1;

import app.util3.Intrinsics;
import app.util3.Lambda;

/**
 * Graphics layer block driven by an offset provider that is read twice per call.
 */
public final class AlphaScaleLayerBlock extends Lambda implements Function1 {
    public final Function0<Float> offset;
    public final float maxOffset;

    public AlphaScaleLayerBlock(float maxOffset, Function0 offset) {
        super(1);
        this.offset = offset;
        this.maxOffset = maxOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        x1_2 graphicsLayer = (x1_2) obj;
        Intrinsics.f(graphicsLayer, "$this$graphicsLayer");
        Function0<Float> offsetProvider = this.offset;
        graphicsLayer.r(((Number) offsetProvider.invoke()).floatValue() / 2);
        // The value is 1 - |offset| / maxOffset. Offset 20 with maxOffset 40 gives 0.5 and a shift
        // of 10. The result is not clamped, so |offset| above maxOffset goes negative.
        graphicsLayer.c(1 - (Math.abs(((Number) offsetProvider.invoke()).floatValue()) / this.maxOffset));
        return Unit.INSTANCE;
    }
}
