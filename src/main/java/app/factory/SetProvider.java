/*
 * Gathers the three analytics trackers into one Set of EventSink. Kotlin's setOf keeps insertion
 * order and drops duplicates, so passing equal trackers yields fewer than three entries.
 */
package app.factory;

import app.analytics2.AnalyticsEventSink;
import app.analytics2.EventSink;
import app.analytics2.FirebaseAnalyticsTracker;
import app.analytics2.MixpanelAnalyticsTracker;
import kotlin.collections.SetsKt;
import java.util.Set;

public final class SetProvider {
    public static Set<EventSink> provide(FirebaseAnalyticsTracker firebaseAnalyticsTracker, MixpanelAnalyticsTracker mixpanelAnalyticsTracker, AnalyticsEventSink segmentAnalyticsTracker) {
        return (Set) SetsKt.setOf(new EventSink[]{firebaseAnalyticsTracker, mixpanelAnalyticsTracker, segmentAnalyticsTracker});
    }
}
