/*
 * Graphics-layer block that reads a Float state and applies it to the layer as both scaleX and
 * scaleY, so one value scales the layer evenly on both axes. The boxed invoke casts the scope,
 * delegates to the typed invoke and returns Unit.
 */
package app.attach;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import androidx.compose.runtime.State;

public final class AlphaLayerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.State<Float> $alphaState;

    public AlphaLayerLambda(State<Float> state) {
        super(1);
        this.$alphaState = state;
    }

    @Override
    public final Object invoke(Object scope) {
        invoke((androidx.compose.ui.graphics.GraphicsLayerScope) scope);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayerScope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        androidx.compose.runtime.State<Float> state = this.$alphaState;
        // The state is read once per axis inside the block, so both scale values come from the
        // value it holds while this block runs.
        graphicsLayerScope.setScaleX(((Number) state.getValue()).floatValue());
        graphicsLayerScope.setScaleY(((Number) state.getValue()).floatValue());
    }
}
