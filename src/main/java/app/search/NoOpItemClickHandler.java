package app.search;

import android.view.View;

import com.pelbezo.core.model.FilterLocationDataItem;

/**
 * Shared click handler with no effect. It reads its arguments and returns without changing any
 * state.
 */
public final class NoOpItemClickHandler extends qu.q_2 implements pu.q_2 {
    /**
     * A single instance is enough because the handler holds no state.
     */
    public static final NoOpItemClickHandler INSTANCE = new NoOpItemClickHandler();

    public NoOpItemClickHandler() {
        super(3);
    }

    @Override
    public final Object invoke(Object view, Object obj, Object obj2) {
        View view2 = (View) view;
        FilterLocationDataItem filterLocationDataItem = (FilterLocationDataItem) obj;
        int intValue = ((Number) obj2).intValue();
        qu.Intrinsics.checkNotNullParameter(view2, "view");
        qu.Intrinsics.checkNotNullParameter(filterLocationDataItem, "item");
        return Unit.INSTANCE;
    }
}
