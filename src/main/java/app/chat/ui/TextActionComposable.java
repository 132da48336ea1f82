package app.chat.ui;

/**
 * Draws UnmatchDialog with the stored text and the two callbacks.
 */
public final class TextActionComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick;
    public final int changedFlags;
    public TextActionComposable(String text, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick, int changedFlags) {
        super(2);
        this.text = text;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The stored flags with bit 0 set are handed on through androidx.activity.l0_2.i, not the
        // incoming changed value.
        ConversationScreenKt.ConfirmUnmatchDialog(this.text, this.onClick, this.onLongClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;

    }
}
