/*
 * A three-argument click callback for gender choices that checks its view and selection for null
 * and otherwise does nothing.
 */
package app.profile.community;

import android.view.View;

import com.pelbezo.core.model.GenderSelection;

/**
 * No-op handler for gender selection clicks.
 */
public final class GenderSelectionHandler extends kotlin.jvm.internal.Lambda implements
    kotlin.jvm.functions.Function3 {

    /**
     * A single shared instance is enough because the handler holds no state.
     */
    public static final GenderSelectionHandler
        INSTANCE =
        new GenderSelectionHandler();

    public GenderSelectionHandler() {
        super(3);
    }

    @Override
    public Object invoke(Object viewArg, Object selectionArg,
        Object positionArg) {
        View v = (View) viewArg;
        GenderSelection t =
            (GenderSelection) selectionArg;
        ((Number) positionArg).intValue();
        // A null view or selection throws a NullPointerException; otherwise Unit is returned and
        // nothing changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        return kotlin.Unit.INSTANCE;
    }
}
