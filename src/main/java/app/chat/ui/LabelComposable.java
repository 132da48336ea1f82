package app.chat.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class LabelComposable extends Lambda implements Function2 {
    public final String $text;
    public final int $$changed;

    public LabelComposable(String text, int changed) {
        super(2);
        this.$text = text;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Composes Label again with the captured text. The captured flags get their lowest bit set
        // by | 1 before going through l0_2.i.
        ConversationScreenKt.DateHeader(this.$text, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
