/*
 * EventSink that forwards events to an Analytics client. initialize builds the client from the
 * stored context, filterEvent returns each event unchanged, isEnabled is always true, and logEvent
 * turns an event's params into a Bundle for the client.
 */
package app.analytics2;

import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import metrics.Analytics;

public final class AnalyticsEventSink implements EventSink {
    public final Context context;

    public Analytics analytics;


    public AnalyticsEventSink(Context context) {
        this.context = context;
    }

    @Override
    public final TrackEvent filterEvent(TrackEvent trackEvent) {
        return trackEvent;
    }

    @Override
    public final Boolean isEnabled() {
        return Boolean.TRUE;
    }

    @Override
    public final Object initialize(Continuation<? super Unit> continuation) {
        Context context = this.context;
        this.analytics = new Analytics(context);
        return Unit.INSTANCE;
    }

    @Override
    public final Unit logEvent(TrackEvent trackEvent) {
        // Until initialize has run, this field is null and the event is dropped without error.
        Analytics analytics = this.analytics;
        if (analytics != null) {
            String str = trackEvent.name;

            // The base TrackEvent returns an empty map, which gives an empty Bundle. Subclasses
            // can override getParams to add entries.
            Map<String, Object> params = trackEvent.getParams();

            Collection collectionP = MapsKt.toList(params);

            Pair[] pairArr = (Pair[]) collectionP.toArray(new Pair[0]);

            // Example: params {"screen"="home", "count"=3} become a Bundle with one String entry
            // and one Int entry. bundleOf throws IllegalArgumentException for a value type a
            // Bundle cannot hold.
            Bundle bundle = BundleKt.bundleOf((Pair<String, ?>[]) Arrays.copyOf(pairArr, pairArr.length));


            analytics.client.logEvent(str, bundle);
        }

        return Unit.INSTANCE;
    }
}
