package app.chat.ui;

import com.pelbezo.R;
import composeutil.StringResources;
import core.Unit;
import filledicons.SearchIconVector;
import functions.Function2;
import lang.Lambda;
import material.ColorScheme;
import material.ColorSchemeLocals;
import material.IconComposables;
import runtime.Composer;
import vector.ImageVector;

/**
 * Search icon tinted with iconColor, with the R.string.search text as its content description.
 */
public final class SearchIconButton extends Lambda implements Function2 {
    public static final SearchIconButton INSTANCE = new SearchIconButton();

    public SearchIconButton() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: flags 2 give 2 & 11 = 2, so a skipping composer skips. Flags 3 give 3, so the
        // icon is drawn.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector Icon = SearchIconVector.get();
            long tint = ((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).iconColor;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.h_2.g(androidx.compose.ui.e_2.a_2.b, 24);
            IconComposables.icon(Icon, StringResources.get(R.string.search, composer), modifier, tint, composer, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
