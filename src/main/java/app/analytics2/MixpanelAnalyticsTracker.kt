/*
 * Sends app events to Mixpanel. initialize() gets the MixpanelAPI instance, identifies the user by
 * the session id, and copies the session map, name, email and phone number onto the people
 * profile. logEvent() sends each event that filterEvent leaves unchanged. It drops events until
 * initialize() has set the instance, so initialize must run first.
 */
package app.analytics2

import android.content.Context
import app.storage.UserSession
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.util.MPLog
import org.json.JSONObject

class MixpanelAnalyticsTracker(
    private val context: Context?,
    private val userInformationStorage: UserSession
) : EventSink {

    override fun isEnabled(): Boolean = true

    /**
     * Stays null until initialize() runs, and every use goes through ?., so calls made before then
     * do nothing.
     */
    private var mixpanel: MixpanelAPI? = null
    override fun filterEvent(event: TrackEvent): TrackEvent {
        return event
    }

    override suspend fun initialize() {
        mixpanel = MixpanelAPI.getInstance(context, "", false)
        mixpanel?.identify(userInformationStorage.getId(),true)
        mixpanel?.people?.setMap(userInformationStorage.getSession() as Map<String, Any?>)
        mixpanel?.people?.set("name", userInformationStorage.getName())
        mixpanel?.people?.set("email", userInformationStorage.getEmail())
        mixpanel?.people?.set("phoneNumber", userInformationStorage.getPhoneNumber())
    }

    override fun logEvent(event: TrackEvent) {
        mixpanel?.let {
            val eventName= event.name
            val params= event.getParams()

            // Nothing is tracked for users who have opted out.
            if(!it.hasOptedOutTracking()){
                if (params == null) {
                    it.track(eventName, null);
                } else {
                    // JSONObject(params) throws NullPointerException on a null key; the event is
                    // logged as an error and dropped instead of crashing.
                    try {
                        it.track(eventName, JSONObject(params))
                    } catch (e: NullPointerException) {
                        MPLog.e("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
            }
        }
    }
}
