/*
 * Two-argument lambda that calls ChatPickerUiKt.UserInputTextField again with every argument
 * captured at construction. A rerun therefore sees the same scope, text value, callbacks, input
 * type, focus flag, modifier and defaults.
 */
package app.attach;

import cu.Unit;

import pu.Function1;
import pu.Function2;

import app.util3.Lambda;

public final class UserInputTextFieldLambda extends Lambda implements Function2 {
    public final v0.i_2 scope;
    public final f3.n0_2 textFieldValue;
    public final Function1<f3.n0_2, Unit> onTextChanged;
    public final Function1<Boolean, Unit> onFocusChanged;
    public final int inputType;
    public final boolean hasFocus;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Stores the arguments unchanged; the two callback casts only narrow the wildcard types.
     */
    public UserInputTextFieldLambda(v0.i_2 scope, f3.n0_2 textFieldValue, Function1<? super f3.n0_2, Unit> onTextChanged, Function1<? super Boolean, Unit> onFocusChanged, int inputType, boolean hasFocus, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        super(2);
        this.scope = scope;
        this.textFieldValue = textFieldValue;
        this.onTextChanged = (Function1<f3.n0_2, Unit>) onTextChanged;
        this.onFocusChanged = (Function1<Boolean, Unit>) onFocusChanged;
        this.inputType = inputType;
        this.hasFocus = hasFocus;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l1.Composer composer = (l1.Composer) obj;
        ((Number) obj2).intValue();
        // changed | 1 is passed through androidx.activity.l0_2.i before the call. The int argument
        // received by invoke is read and then ignored.
        ChatPickerUiKt.UserInputTextField(this.scope, this.textFieldValue, this.onTextChanged, this.onFocusChanged, this.inputType, this.hasFocus, this.modifier, composer, androidx.activity.l0_2.i(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
