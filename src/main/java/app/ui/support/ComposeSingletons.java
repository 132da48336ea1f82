/*
 * Defines one shared composable lambda that receives a content function, a composer and a change
 * mask, and either skips its group or calls the content.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSingletons {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(2105616367, false, new Function3() {
        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            Function2 content = (Function2) o;
            Composer composer = (Composer) o1;
            int changed = ((Number) o2).intValue();
            // If the low bits hold no change state yet, the composer compares the content
            // instance, setting 4 when it differs and 2 when it matches.
            if ((changed & 0xe) == 0) {
                changed |= composer.changedInstance(content) ? 4 : 2;
            }
            // Skip the content when its argument is unchanged and the composer allows skipping.
            if ((changed & 0x5b) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                content.invoke(composer, changed & 0xe);
            }
            return Unit.INSTANCE;
        }
    });
}
