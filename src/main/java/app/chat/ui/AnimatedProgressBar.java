/*
 * With an AnimatedVisibilityScope receiver, places ChatComposables.vanishModeContent inside a
 * surface colored with the theme's secondary color. Its singleton is registered as
 * animatedProgressContent, so the two ChatComposables fields nest one inside the other.
 */
package app.chat.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.ColorSchemeKt;
import app.chat.ui.JavaCompose;
import androidx.compose.runtime.Composer;

public final class AnimatedProgressBar extends Lambda implements Function3 {
    public static final AnimatedProgressBar INSTANCE = new AnimatedProgressBar();

    public AnimatedProgressBar() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // A null visibility scope throws here, before the surface is emitted.
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        // vanishModeContent is read when this runs, not when the class loads. ChatComposables'
        // static block assigns it on first access to that class, so it is set before any caller
        // can obtain this lambda.
        JavaCompose.surface(null, null, 0L, app.chat.ui.JavaCompose.secondary(composer.consume(ColorSchemeKt.getLocalColorScheme())), 4, 0.0f, null, (kotlin.jvm.functions.Function2) ChatComposables.vanishModeContent, composer, 12607488, 103);
        return Unit.INSTANCE;
    }
}
