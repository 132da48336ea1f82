/*
 * Two-argument lambda that calls ChatPickerUiKt.OffsetIndicator again with the stored offset
 * provider and changed | 1 passed through androidx.activity.l0_2.i. The incoming int argument is
 * read and then ignored.
 */
package app.attach;

import cu.Unit;

import pu.Function0;
import pu.Function2;

import app.util3.Lambda;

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
        l1.Composer composer = (l1.Composer) obj;
        ((Number) obj2).intValue();
        int updatedChanged = androidx.activity.l0_2.i(this.changed | 1);
        ChatPickerUiKt.OffsetIndicator(this.offset, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
