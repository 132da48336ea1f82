/*
 * Item-click callback for filter location rows that does nothing. The shared INSTANCE can be
 * passed wherever such a callback is required.
 */
package app.search;

import android.view.View;
import kotlin.Unit;

import com.pelbezo.core.model.FilterLocationDataItem;

public final class NoOpItemClickHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function3<View, FilterLocationDataItem, Integer, Unit> {
    public static final NoOpItemClickHandler INSTANCE = new NoOpItemClickHandler();

    public NoOpItemClickHandler() {
        super(3);
    }

    @Override
    public final Unit invoke(View view, FilterLocationDataItem filterLocationDataItem, Integer obj2) {
        // The unboxing and null checks still run, so a null position, view or item throws even
        // though nothing else happens.
        int intValue = ((Number) obj2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterLocationDataItem, "item");
        return Unit.INSTANCE;
    }
}
