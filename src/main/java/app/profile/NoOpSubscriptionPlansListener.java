/*
 * A shared click handler for subscription plan rows that checks that the view and item are
 * non-null, returns Unit and does nothing else.
 */
package app.profile;

import android.view.View;

import com.pelbezo.core.model.SubscriptionPlansModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpSubscriptionPlansListener extends Lambda implements Function3 {
    /**
     * Created once at class load; it holds no state, so one instance serves every caller.
     */
    public static final NoOpSubscriptionPlansListener INSTANCE;

    static {
        INSTANCE = new NoOpSubscriptionPlansListener();
    }

    public NoOpSubscriptionPlansListener() {
        super(3);
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    public final Object invoke(Object view, Object item, Object position) {
        View view_ = (View) view;
        // A non-null item of another type fails this cast with ClassCastException before the null
        // checks run.
        SubscriptionPlansModel item_ = (SubscriptionPlansModel) item;

        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(view_, "view");
        Intrinsics.checkNotNullParameter(item_, "item");
        return Unit.INSTANCE;
    }
}
