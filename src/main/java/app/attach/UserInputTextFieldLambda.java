package app.attach;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for UserInputTextField. It keeps every argument from the call that scheduled it,
 * so a restart replays them unchanged.
 */
public final class UserInputTextFieldLambda extends Lambda implements Function2 {
    public final androidx.compose.foundation.layout.BoxScope scope;
    public final androidx.compose.ui.text.input.TextFieldValue textFieldValue;
    public final Function1<androidx.compose.ui.text.input.TextFieldValue, Unit> onTextChanged;
    public final Function1<Boolean, Unit> onFocusChanged;
    public final int inputType;
    public final boolean hasFocus;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int defaults;

    public UserInputTextFieldLambda(androidx.compose.foundation.layout.BoxScope scope, androidx.compose.ui.text.input.TextFieldValue textFieldValue, Function1<? super androidx.compose.ui.text.input.TextFieldValue, Unit> onTextChanged, Function1<? super Boolean, Unit> onFocusChanged, int inputType, boolean hasFocus, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        super(2);
        this.scope = scope;
        this.textFieldValue = textFieldValue;
        this.onTextChanged = (Function1<androidx.compose.ui.text.input.TextFieldValue, Unit>) onTextChanged;
        this.onFocusChanged = (Function1<Boolean, Unit>) onFocusChanged;
        this.inputType = inputType;
        this.hasFocus = hasFocus;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored. changed gets its lowest bit set through l0_2.i, and
        // defaults is passed as captured.
        ChatPickerUiKt.messageTextInput(this.scope, this.textFieldValue, this.onTextChanged, this.onFocusChanged, this.inputType, this.hasFocus, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
