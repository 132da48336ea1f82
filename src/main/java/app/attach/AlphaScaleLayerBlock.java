/*
 * Graphics-layer block that shifts content sideways by half of a supplied offset and fades it out
 * as the size of that offset approaches maxOffset.
 */
package app.attach;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
        androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        Function0<Float> offsetProvider = this.offset;
        // The offset provider is read here and again for alpha. For example, with maxOffset 200
        // and offset -100, translationX is -50 and alpha is 1 - 100/200 = 0.5. An offset of 0
        // leaves the content fully opaque.
        graphicsLayer.setTranslationX(((Number) offsetProvider.invoke()).floatValue() / 2);
        graphicsLayer.setAlpha(1 - (Math.abs(((Number) offsetProvider.invoke()).floatValue()) / this.maxOffset));
        return Unit.INSTANCE;
    }
}
