package app.attach;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextEditAction
    extends Lambda
    implements Function1 {

    public final l1.h1_2<f3.n0_2> textState;

    public TextEditAction(l1.h1_2<f3.n0_2> textState) {
        super(1);
        this.textState = textState;
    }

    @Override
    public final Object invoke(final Object p0) {
        String charsToInsert = (String) p0;
        // A null argument throws NullPointerException here. A non-String argument already failed
        // at the cast above.
        Intrinsics.checkNotNullParameter(charsToInsert, "it");
        l1.h1_2<f3.n0_2> mutableState = textState;
        f3.n0_2 currentValue = mutableState.getValue();
        String currentText = currentValue.a_5.a;
        // The high 32 bits of selection hold the start offset, so 0x0000000300000005 gives 3.
        long selection = currentValue.b_4;
        // Replaces the selected range with the inserted text and places the cursor at the end of the text.
        String newText = gx.s_2.O(currentText, (int) (selection >> 32), z2.z_2.c(selection), charsToInsert).toString();
        // Both ends are the new length, so the selection collapses. For example, a 7-character
        // result gives 7,7.
        long cursor = fg.d_2.b(newText.length(), newText.length());
        mutableState.setValue(new f3.n0_2(new z2.b_2(newText, null, 6), cursor, currentValue.c));
        return Unit.INSTANCE;
    }
}
