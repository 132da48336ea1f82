package app.chat.ui;

import com.pelbezo.R;
import composeutil.StringResources;
import core.Unit;
import functions.Function2;
import lang.Lambda;
import material.TextComposables;
import runtime.Composer;

/**
 * Text showing R.string.tv_unmatch, with every other text parameter left at null or zero.
 */
public final class UnmatchButton extends Lambda implements Function2 {
    public static final UnmatchButton INSTANCE = new UnmatchButton();

    public UnmatchButton() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: flags 2 give 2 & 11 = 2, so a skipping composer skips. Flags 3 give 3, so the
        // text is drawn.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text(StringResources.get(R.string.tv_unmatch, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
