package app.attach;

public final class PickerContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> $onEnabledChange;
    public final kotlin.jvm.functions.Function1<androidx.compose.ui.text.input.TextFieldValue, kotlin.Unit> $onValueChange;
    public final int $mode;
    public final boolean $readOnly;
    public final androidx.compose.ui.text.input.TextFieldValue $value;

    public PickerContentLambda(int mode, kotlin.jvm.functions.Function1<? super androidx.compose.ui.text.input.TextFieldValue, kotlin.Unit> onValueChange, androidx.compose.ui.text.input.TextFieldValue value, boolean enabled,
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onEnabledChange, boolean readOnly, int changed, int defaults) {
        super(2);
        this.$mode = mode;
        this.$onValueChange = (kotlin.jvm.functions.Function1<androidx.compose.ui.text.input.TextFieldValue, kotlin.Unit>) onValueChange;
        this.$value = value;
        this.$enabled = enabled;
        this.$onEnabledChange = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) onEnabledChange;
        this.$readOnly = readOnly;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // $$changed | 1 forces bit 0 on before androidx.activity.l0_2.i, so 0x10 becomes 0x11.
        // $$default and all other arguments are forwarded exactly as captured at construction.
        ChatPickerUiKt.chatTextField(this.$mode, this.$onValueChange, this.$value, this.$enabled, this.$onEnabledChange, this.$readOnly, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
