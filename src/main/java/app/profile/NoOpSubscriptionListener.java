/*
 * A shared click handler for subscription rows that checks the view, returns Unit and does nothing
 * else.
 */
package app.profile;

import android.view.View;

import com.pelbezo.core.model.SubscriptionDataItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpSubscriptionListener extends Lambda implements Function3 {
    /**
     * One stateless instance is created when the class loads, and callers can reuse it.
     */
    public static final NoOpSubscriptionListener INSTANCE;

    static {
        INSTANCE = new NoOpSubscriptionListener();
    }

    public NoOpSubscriptionListener() {
        super(3);
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    public final Object invoke(Object v, Object subscriptionDataItem, Object position) {

        final View v_ = (View) v;
        // The item is cast but never checked, so a null item is accepted; only the view must be
        // non-null.
        final SubscriptionDataItem subscriptionDataItem_ = (SubscriptionDataItem) subscriptionDataItem;

        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(v_, "v");

        return Unit.INSTANCE;
    }
}
