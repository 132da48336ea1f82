package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import drawing.DrawScope;
import drawing.DrawScopeDefaults;
import kotlin.jvm.functions.Function1;
import geometry.Sizes;
import graphics.ColorConstants;

/**
 * One shared instance, because the lambda captures nothing.
 */
public final class DrawCanvasAction extends Lambda implements Function1 {
    public static final DrawCanvasAction INSTANCE = new DrawCanvasAction();

    public DrawCanvasAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object drawScopeArg) {
        DrawScope drawScope = (DrawScope) drawScopeArg;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Radius is a quarter of the canvas's smaller side: a 200×120 canvas gives 30.
        DrawScopeDefaults.drawCircle(drawScope, ColorConstants.CIRCLE_COLOR, Sizes.minDimension(drawScope.getSize()) / 4.0f, 0L, null, 124);
        return Unit.INSTANCE;
    }
}
