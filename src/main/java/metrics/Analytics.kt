package metrics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The device-level analytics client of AnalyticsEventSink.
 */
class Analytics(context: Context) {
    @JvmField
    val client: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
