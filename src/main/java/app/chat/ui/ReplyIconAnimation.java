package app.chat.ui;

import alignment.Alignment;
import alignment.VerticalAlignment;
import androidx.compose.ui.Modifier;
import animation.AnimatedVisibilityScope;
import composer.Composer;
import draw.Clip;
import functions.Function3;
import graphics.Color;
import icons.Icons;
import lang.Unit;
import material.IconKt;
import app.util3.Intrinsics;
import runtime.Lambda;
import shapes.CornerShape;
import shapes.Shapes;
import vector.ImageVector;

/**
 * Content shown inside AnimatedVisibility: the reply icon on a tinted, clipped background, centred
 * vertically.
 */
public final class ReplyIconAnimation extends Lambda implements Function3 {
    public ReplyIconAnimation() {
        super(3);
    }

    @Override  // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        ImageVector reply = Icons.getReply();
        Modifier.Companion companion = Modifier.Companion.b;
        // The background is the base color at 30% alpha. The same shape is used for the background
        // and the clip so their corners match.
        long alphaColor = Color.copy(Color.base, 0.3F);
        CornerShape shape = Shapes.shape;
        Modifier modifierClip = Clip.clip(androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.c_2.a(companion, alphaColor, shape), 8), shape);
        VerticalAlignment vertical = Alignment.Companion.CenterVertically;
        // "Reply" is the icon's content description.
        IconKt.Icon(reply, "Reply", androidx.compose.foundation.layout.c_2.a.g(modifierClip, vertical), 0L, composer, 48, 8);
        return Unit.INSTANCE;
    }
}
