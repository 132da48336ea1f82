/*
 * Draws the filled Material search icon at height 24, tinted with onSurfaceVariant and described
 * by the localized search string; ChatComposables registers the singleton as searchIconContent.
 */
package app.chat.ui;

import com.pelbezo.R;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.material.icons.filled.SearchKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.ColorSchemeKt;
import app.chat.ui.JavaCompose;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SearchIconButton extends Lambda implements Function2 {
    public static final SearchIconButton INSTANCE = new SearchIconButton();

    public SearchIconButton() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With mask 11, flags 2 give 2 and skip on a skipping composer, while flags 0 give 0 and
        // re-emit the icon.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector Icon = SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            long tint = app.chat.ui.JavaCompose.onSurfaceVariant(composer.consume(ColorSchemeKt.getLocalColorScheme()));
            // Only the height is constrained; the width is left to the icon.
            androidx.compose.ui.Modifier modifier = app.chat.ui.JavaCompose.height(androidx.compose.ui.Modifier.Companion, 24);
            // The search string is given as the content description, and the tint follows
            // LocalColorScheme.
            JavaCompose.icon(Icon, StringResources_androidKt.stringResource(R.string.search, composer, 0), modifier, tint, composer, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
