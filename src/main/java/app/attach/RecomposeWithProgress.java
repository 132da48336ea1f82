package app.attach;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for OffsetIndicator. It ignores its second argument and reuses the flags captured
 * at creation.
 */
public final class RecomposeWithProgress extends Lambda implements Function2 {
    public final Function0<Float> offset;
    public final int changed;

    public RecomposeWithProgress(int changed, Function0 offset) {
        super(2);
        this.offset = offset;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the stored flags before replaying the call.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChatPickerUiKt.voiceRecordingBar(this.offset, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
