package analytics

import android.content.Context
import app.analytics2.EventListener
import app.core.AppHolder
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.pelbezo.presentation.util.AndroidUtil

/**
 * Analytics of the search and report screens: taps by name and full events.
 */
class AnalyticsTracker(listener: EventListener?) {

    private var context: Context? = null

    /** The profile screens' form (ActivityComponentImpl.provideCameraHelper): the context for Mixpanel. */
    constructor(context: Context?, listener: EventListener?) : this(listener) {
        this.context = context
    }

    val tracker = AnalyticsSink(listener)

    /** The Mixpanel client, made on first use (flushed before the account goes, reset on logout). */
    val trackingClient: Lazy<Any?> = lazy { MixpanelAPI.getInstance(context ?: AppHolder.context, "", false) }

    fun onAccountDeleted() = tracker.track(AnalyticsEvent("account_deleted", null))

    fun logEvent(name: String) = tracker.track(AnalyticsEvent(name, null))

    /** A block from the profile screen: who blocked, and the blocked profile's fields. */
    fun logBlockUser(userId: String, blockedProfile: Any?) = tracker.track(
        AnalyticsEvent(
            "blocked_event",
            mapOf(
                "user" to userId,
                "blocked_profile" to AndroidUtil.convertToMap(blockedProfile),
                "screen_name" to "profile_screen"
            )
        )
    )
}
