/*
 * Lazy list item lambda that formats the stored text with ConversationScreenKt.formatRelativeTime
 * and draws a DateHeader with the result. When formatting returns null, no header is drawn.
 */
package app.chat.ui;

import compose.Composer;
import core.Unit;
import functions.Function3;
import app.util3.Intrinsics;
import jvm.LambdaImpl;
import lazylist.ItemScope;

/** Lazy list item body that shows a date header for the given text. */
public final class TextItemContent extends LambdaImpl implements Function3 {

    public final String current;

    public TextItemContent(String current) {
        super(3);
        this.current = current;
    }

    @Override
    public final Object invoke(final Object item, final Object composer, final Object changed) {
        final ItemScope $this$item = (ItemScope) item;
        final Composer composerImpl = (Composer) composer;
        final int $changed = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skip when nothing changed and the composer allows skipping.
        if (($changed & 0x51) != 16 || !composerImpl.getSkipping()) {
            final String text = ConversationScreenKt.formatRelativeTime(current);
            if (text != null) {
                ConversationScreenKt.DateHeader(0, composerImpl, text);
            }
            return Unit.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }

}
