/*
 * Text-field value callback that checks the new TextFieldValue is non-null and passes it unchanged
 * to onValueChange.
 */
package app.attach;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueChangeForwarder extends Lambda implements Function1 {
    public final Function1<androidx.compose.ui.text.input.TextFieldValue, Unit> onValueChange;

    public ValueChangeForwarder(Function1<? super androidx.compose.ui.text.input.TextFieldValue, Unit> onValueChange) {
        super(1);
        this.onValueChange = (Function1<androidx.compose.ui.text.input.TextFieldValue, Unit>) onValueChange;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.text.input.TextFieldValue it = (androidx.compose.ui.text.input.TextFieldValue) obj;
        // A null value throws from checkNotNullParameter before onValueChange runs, so the wrapped
        // callback only ever sees non-null values.
        Intrinsics.checkNotNullParameter(it, "it");
        this.onValueChange.invoke(it);
        return Unit.INSTANCE;
    }
}
