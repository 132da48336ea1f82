/*
 * Draws a reply arrow as AnimatedVisibility content inside a row. The arrow is the auto-mirrored
 * filled Reply vector, labelled "Reply" for accessibility, on a translucent gray circle with
 * padding, centered vertically in the row.
 */
package app.chat.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.icons.Icons;
import kotlin.Unit;
import app.chat.ui.JavaCompose;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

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
        ImageVector reply = androidx.compose.material.icons.automirrored.filled.ReplyKt.getReply(Icons.AutoMirrored.Filled.INSTANCE);
        Modifier.Companion companion = Modifier.Companion;
        // 0xFF888888 is an opaque mid gray, passed to withAlpha with 0.3 for the circle fill.
        long alphaColor = JavaCompose.withAlpha(androidx.compose.ui.graphics.ColorKt.Color(0xFF888888L), 0.3F);
        RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
        // The chain applies the background first, then padding of 8, then the circle clip. With
        // the standard Compose modifiers, that order makes the circle span the padding around the
        // icon.
        Modifier modifierClip = ClipKt.clip(app.chat.ui.JavaCompose.padding(JavaCompose.background(companion, alphaColor, shape), 8), shape);
        Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
        // Aligning through RowScopeInstance applies the row's vertical centering to this modifier.
        JavaCompose.icon(reply, "Reply", androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(modifierClip, vertical), 0L, composer, 48, 8);
        return Unit.INSTANCE;
    }
}
