/*
 * A Function1 for MaterialDialog callbacks that checks its argument is non-null and returns Unit
 * with no other effect; the static instance lets callers share one object.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyLambda extends Lambda implements Function1 {
    public static final EmptyLambda instance = new EmptyLambda();

    public EmptyLambda() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        return Unit.INSTANCE;
    }
}
