/*
 * Canvas draw callback that paints one circle in a shared color, with its radius a quarter of the
 * draw area's shorter side. It keeps no state, so one shared instance serves every use.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import graphics.Colors;

public final class DrawCanvasAction extends Lambda implements Function1 {
    public static final DrawCanvasAction INSTANCE = new DrawCanvasAction();

    public DrawCanvasAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object drawScopeArg) {
        DrawScope drawScope = (DrawScope) drawScopeArg;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // For a 200 by 120 area the shorter side is 120, so the radius is 30.
        JavaCompose.drawCircle(drawScope, Colors.circleColor, JavaCompose.minDimension(drawScope) / 4.0f);
        return Unit.INSTANCE;
    }
}
