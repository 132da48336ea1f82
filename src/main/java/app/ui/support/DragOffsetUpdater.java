/*
 * Turns a drag delta into an offset change on a shared scroller position and returns the part of
 * the delta actually applied.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DragOffsetUpdater extends Lambda implements Function1 {
    public final ScrollerPosition state;

    public DragOffsetUpdater(ScrollerPosition position) {
        super(1);
        this.state = position;
    }

    // Clamps the delta so the offset stays between zero and the maximum, then applies it.
    @Override
    public final Object invoke(Object obj) {
        float delta = ((Number) obj).floatValue();
        ScrollerPosition s = this.state;
        float target = s.getOffset() + delta;
        l1.y2_2 maximum = s.maximum;
        // Offset 90, maximum 100, delta 30: the target 120 exceeds the maximum, so delta becomes
        // 10 and the stored offset is 100.
        if (target > maximum.m()) {
            delta = maximum.m() - s.getOffset();
        } else if (target < 0.0f) {
            delta = -s.getOffset();
        }
        float updated = s.getOffset() + delta;
        s.offsetState.q(updated);
        return Float.valueOf(delta);
    }
}
