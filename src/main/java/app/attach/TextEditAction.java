/*
 * Inserts a string into a text field's state. Each invoke reads the current TextFieldValue,
 * replaces its selected range with the string and writes a copy with the new text and a collapsed
 * cursor back to textState. Since the value is read and written in one call, consecutive inserts
 * build on each other.
 */
package app.attach;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextEditAction
    extends Lambda
    implements Function1 {

    public final androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue> textState;

    public TextEditAction(androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue> textState) {
        super(1);
        this.textState = textState;
    }

    @Override
    public final Object invoke(final Object p0) {
        String charsToInsert = (String) p0;
        Intrinsics.checkNotNullParameter(charsToInsert, "it");
        androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue> mutableState = textState;
        androidx.compose.ui.text.input.TextFieldValue currentValue = mutableState.getValue();
        String currentText = currentValue.getText();
        // The selection is a packed long, with the start in the high 32 bits and the end in the
        // low 32 bits, which the shift and cast below unpack.
        long selection = app.chat.ui.JavaCompose.selection(currentValue);
        // Replaces the selected range with the inserted text and places the cursor at the end of the text.
        String newText = kotlin.text.StringsKt.replaceRange(currentText, (int) (selection >> 32), (int) selection, charsToInsert).toString();
        // Example: text "hi!" with the cursor at 2 and input ":)" gives "hi:)!", and the cursor
        // moves to 5, the end of the text, not to the end of the insertion.
        long cursor = androidx.compose.ui.text.TextRangeKt.TextRange(newText.length(), newText.length());
        mutableState.setValue(app.chat.ui.JavaCompose.withText(currentValue, newText, cursor));
        return Unit.INSTANCE;
    }
}
