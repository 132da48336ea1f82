package app.chat.ui;

import core.Unit;
import functions.Function3;
import app.util3.Intrinsics;
import lang.Lambda;
import lazylist.LazyItemScope;
import material.ColorScheme;
import material.ColorSchemeLocals;
import material.ProgressIndicators;
import runtime.Composer;

/**
 * Lazy-list item content: a progress indicator in accentColor, sized through h_2.j(..., 24) on top
 * of f_2.e(..., 4).
 */
public final class DividerItemContent extends Lambda implements Function3 {
    public static final DividerItemContent INSTANCE = new DividerItemContent();

    public DividerItemContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Example: flags 16 give 16 & 81 = 16, so a skipping composer skips. Flags 17 give 17, so
        // the indicator is drawn.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = ((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).accentColor;
            ProgressIndicators.progressIndicator(androidx.compose.foundation.layout.h_2.j(androidx.compose.foundation.layout.f_2.e(androidx.compose.ui.e_2.a_2.b, 4), 24), color, 2, 0L, 0, composer, 390, 24);
        }
        return Unit.INSTANCE;
    }
}
