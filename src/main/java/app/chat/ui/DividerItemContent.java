/*
 * Lazy-list item content that draws a small circular progress indicator in the theme's secondary
 * color; ChatComposables registers the singleton as dividerItemContent.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorSchemeKt;
import app.chat.ui.JavaCompose;
import androidx.compose.runtime.Composer;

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
        // The item scope receiver must be non-null, or checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // With mask 81, flags 16 give 16 and can skip on a skipping composer, while flags 20 give
        // 16 as well and skip.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = app.chat.ui.JavaCompose.secondary(composer.consume(ColorSchemeKt.getLocalColorScheme()));
            // padding is chained before size, so the 4 of padding sits outside the 24 of size.
            JavaCompose.circularProgressIndicator(app.chat.ui.JavaCompose.size(app.chat.ui.JavaCompose.padding(androidx.compose.ui.Modifier.Companion, 4), 24), color, 2, 0L, 0, composer, 390, 24);
        }
        return Unit.INSTANCE;
    }
}
