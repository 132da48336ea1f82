package app.profile;

import android.view.View;

import com.pelbezo.core.model.SubscriptionPlansModel;

import cu.Unit;

import pu.Function3;

import app.util3.Intrinsics;
import app.util3.Lambda;

public final class NoOpSubscriptionPlansListener extends Lambda implements Function3 {
    /**
     * Stateless, so a single shared instance is used.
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
        // Only the casts can fail; a call with valid types changes nothing.
        View view_ = (View) view;
        SubscriptionPlansModel item_ = (SubscriptionPlansModel) item;

        ((Number) position).intValue();
        Intrinsics.f(view_, "view");
        Intrinsics.f(item_, "item");
        return Unit.a;
    }
}
