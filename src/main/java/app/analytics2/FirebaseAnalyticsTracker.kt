/*
 * Sends events to Firebase Analytics and tags the Firebase user with the id, name, email and phone
 * number read from the stored user session. initialize sets that identity, while events pass
 * through unfiltered and the tracker always reports itself enabled.
 */
package app.analytics2

import android.content.Context
import androidx.core.os.bundleOf
import app.storage.UserSession
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(
    private val context: Context,
    private val userInformationStorage: UserSession
) : EventSink {
    /**
     * The Firebase instance is created on first use, without synchronization.
     */
    private val analytics by lazy(LazyThreadSafetyMode.NONE) {
        FirebaseAnalytics.getInstance(context)
    }

    override suspend fun initialize() {
        analytics.setUserId(userInformationStorage.getId())
        analytics.setUserProperty("name", userInformationStorage.getName())
        analytics.setUserProperty("email", userInformationStorage.getEmail())
        analytics.setUserProperty("phoneNumber", userInformationStorage.getPhoneNumber())
        // A constant build version string, not read at runtime.
        analytics.setUserProperty(
            "versionCode",
            "101065"
        )
    }

    override fun filterEvent(event: TrackEvent): TrackEvent {
        return event
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun logEvent(event: TrackEvent) {
        analytics.logEvent(
            event.name,
            bundleOf(*event.params.toList().toTypedArray())
        )
    }
}
