/*
 * Composable content lambda that shows the label of a block toggle. It shows the unblock string
 * when blocked is true and the block string otherwise.
 */
package app.chat.ui;

public final class BlockButtonText extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction, so showing the other label needs a new instance built with the other
     * value.
     */
    public final boolean blocked;

    public BlockButtonText(boolean blocked) {
        super(2);
        this.blocked = blocked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the change flags and the composer allow skipping, the group is skipped and no text
        // is emitted; otherwise the label text is composed again.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // blocked=true selects R.string.unblock and false selects R.string.txt_block; only the
            // string argument is given explicitly.
            app.chat.ui.JavaCompose.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(blocked ? com.pelbezo.R.string.unblock : com.pelbezo.R.string.txt_block,
                    composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
