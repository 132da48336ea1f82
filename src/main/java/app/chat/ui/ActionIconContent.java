/*
 * Draws the filled heart-broken Material icon, tinted with the theme's onSurfaceVariant color,
 * with no receiver; ChatComposables wraps its single instance as actionIconContent.
 */
package app.chat.ui;

import kotlin.Unit;
import androidx.compose.material.icons.filled.HeartBrokenKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.ColorSchemeKt;
import app.chat.ui.JavaCompose;
import androidx.compose.runtime.Composer;

public final class ActionIconContent extends Lambda implements Function2 {
    public static final ActionIconContent INSTANCE = new ActionIconContent();

    public ActionIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags are masked with 11. A result of 2 on a skipping composer keeps the
        // previous output: flags 2 give 2 and skip, while flags 0 give 0 and the icon is emitted
        // again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The tint comes from reading LocalColorScheme, so the tint follows theme changes. No
            // content description or modifier is passed.
            JavaCompose.icon(HeartBrokenKt.getHeartBroken(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, app.chat.ui.JavaCompose.onSurfaceVariant(composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
