/*
 * Shows the localized clear-chat-history string as a text block with no receiver; ChatComposables
 * registers the singleton as clearHistoryContent.
 */
package app.chat.ui;

import com.pelbezo.R;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.chat.ui.JavaCompose;
import androidx.compose.runtime.Composer;

public final class ClearChatHistoryButton extends Lambda implements Function2 {
    public static final ClearChatHistoryButton INSTANCE = new ClearChatHistoryButton();

    public ClearChatHistoryButton() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags masked with 11 equal to 2 keep the last text on a skipping composer; flags 6 give
        // 2 and skip, while flags 1 give 1 and redraw.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JavaCompose.text(StringResources_androidKt.stringResource(R.string.clear_chat_history, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
