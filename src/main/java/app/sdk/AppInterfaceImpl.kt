/*
 * Implements the SDK's cross-app interface. Most values are read on each access from the SDK's
 * application context, the preferences or ApiServer, so a change to ApiServer.url shows in the
 * next URL built. One session id per instance serves both stored events and every package.
 * logEvents stores only when callServer is set, but always passes an EventRecord to each
 * initialised module, and AppApiParamsBuilder fills request parameter maps from the device and
 * preferences.
 */
package app.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.HapticFeedbackConstants
import android.view.View
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.builders.ApiParamsBuilder
import com.quadarix.bobblesdk.core.enums.KeyboardDeepLink
import com.quadarix.bobblesdk.core.interfaces.CrossAppInterface
import com.quadarix.bobblesdk.core.interfaces.EncryptionManager
import com.quadarix.bobblesdk.core.pojo.UserCredentials
import com.quadarix.bobblesdk.core.utils.BLog
import database.EventDatabase
import events.EventRecord
import java.io.File
import java.util.Locale
import okhttp3.OkHttpClient
import org.json.JSONObject
import prefs.PrefsHolder

/**
 * The app's side of the SDK contract: the SDK hosts below the app's API server, the session and
 * package the SDK logs under, and the events it logs, which go to the event database and to the
 * config handlers the app initialised (SdkConfig.initialisedModules).
 */
class AppInterfaceImpl : CrossAppInterface {

    /**
     * This is a getter, not a stored value, so each access reads the SDK's current application
     * context.
     */
    private val context: Context
        get() = BobbleCoreSDK.applicationContext

    /**
     * Fixed at construction as "id_" followed by the creation time in milliseconds. getSessionId
     * returns it whatever isKeyboardView is.
     */
    private val sessionId = "id_" + System.currentTimeMillis()

    override val okHttpClient: OkHttpClient by lazy { OkHttpClient() }

    override val appName: String
        get() = context.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * Reads the int versionCode of the app's own package on each access, and populateVersionParams
     * also sends it as appVersion.
     */
    @Suppress("DEPRECATION")
    override val version: Int
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    /**
     * No key for the SDK server ships with the app.
     */
    override val apiKey: String = ""

    override val apiParamsBuilder: ApiParamsBuilder
        get() = AppApiParamsBuilder()

    /**
     * No key ships with the app either, so the bytes go out as they are.
     */
    override val encryptionManager: EncryptionManager = object : EncryptionManager {
        override fun encrypt(data: String): Result<ByteArray> = Result.success(data.toByteArray())

        // Reading the file can fail, so runCatching turns an I/O error into a failed Result
        // instead of throwing.
        override fun encrypt(filePath: File): Result<ByteArray> = runCatching { filePath.readBytes() }

        override fun encrypt(byteArray: ByteArray): Result<ByteArray> = Result.success(byteArray)
    }

    /**
     * The SDK server user that RegisterCallWorker registered; there is no SDK login token.
     */
    override val loginCredentials: UserCredentials
        get() = UserCredentials("", PrefsHolder.preferences.getString("userId", null) ?: "")

    override val gson: Gson = Gson()

    override val advertisingId: String = ""

    override val isLimitAdTrackingEnabled: Boolean = true

    override val activeLanguageId: String = "1"

    override val activeLanguageLocale: String
        get() = Locale.getDefault().toString()

    override val activeLanguageLayoutId: String = "1"

    override val appInviteLink: String
        get() = "https://play.google.com/store/apps/details?id=${context.packageName}"

    /**
     * trimEnd removes every trailing slash, so the paths below join with exactly one. A url ending
     * in "/" or "//" loses both, and baseUrl then appends "/bobble/v1" to the bare host.
     */
    private val serverUrl: String
        get() = ApiServer.url.trimEnd('/')

    override fun baseUrl(): String = "$serverUrl/bobble/v1"

    override fun baseUrlWithoutVersion(): String = "$serverUrl/bobble"

    override fun logUrl(): String = "$serverUrl/bobble/log"

    override fun bobblificationUrl(): String = "$serverUrl/bobble/bobblification"

    override fun canLogEvents(): Boolean = true

    override fun getSessionId(isKeyboardView: Boolean): String = sessionId

    override fun getCurrentPackageName(isKeyboardView: Boolean): String = context.packageName

    /**
     * The event arrives as its type (the action), name, screen and parameters (JSON text).
     */
    override fun logEvents(
        eventType: String,
        eventName: String,
        screenName: String?,
        label: String?,
        callServer: Boolean
    ) {
        // Only events with callServer set are stored. Each is stored as a JSON object with the
        // session id and the current time, and the safe call skips the store when there is no
        // database instance. JSONObject.put with a null value removes the key, so a null screen
        // name or label leaves that key out.
        if (callServer) {
            EventDatabase.instance?.add(
                JSONObject()
                    .put("event_name", eventName)
                    .put("event_type", eventType)
                    .put("screen_at", screenName)
                    .put("event_label", label)
                    .put("session_id", sessionId)
                    .put("timestamp", System.currentTimeMillis())
            )
        }
        // Each initialised module sees every event, whether or not it was stored above.
        val record = EventRecord(eventName, label)
        for (handler in SdkConfig.initialisedModules) {
            handler.onEventLogged(record)
        }
    }

    override fun handleGeneralANErrorResponse(error: ANError, packageName: String) {
        BLog.d("AppInterfaceImpl", "request of $packageName failed", error)
    }

    override fun logException(name: String, e: Throwable) {
        BLog.e(name, e.message, e)
    }

    override fun performVibration(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }

    /**
     * The app has no font of its own for OTF text.
     */
    override fun getBasicFont(otfText: String): String = ""

    /**
     * The app is no keyboard: intents go out unchanged and are started as they are.
     */
    override fun modifyActivityIntentForKeyboard(intent: Intent, @KeyboardDeepLink deepLink: Int?) {
    }

    override fun sendOpenKeyboardIntent(intent: Intent) {
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. addFlags
        // changes the caller's own intent and returns it.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun runInBootAwareMode(runnable: Runnable) {
        runnable.run()
    }

    private inner class AppApiParamsBuilder : ApiParamsBuilder() {
        override fun populateAdvertisementId(hashMap: HashMap<String, String>) {
            hashMap["advertisingId"] = advertisingId
        }

        override fun populateCellularData(hashMap: HashMap<String, String>) {
            // as? yields null when the service is missing or of another type, and a null manager
            // sends an empty operator name.
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            hashMap["networkOperator"] = telephonyManager?.networkOperatorName ?: ""
        }

        override fun populateClientIdParams(hashMap: HashMap<String, String>, oldClientId: String?) {
            // An existing client id is kept, and the package name is used only when none is
            // passed.
            hashMap["clientId"] = oldClientId ?: context.packageName
        }

        @SuppressLint("HardwareIds")
        override fun populateDeviceIdParams(hashMap: HashMap<String, String>, deviceId: String?) {
            // A given device id wins. Otherwise ANDROID_ID is read, with an empty string if that
            // lookup returns null.
            hashMap["deviceId"] = deviceId
                ?: Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        }

        override fun populateDeviceManufacturer(hashMap: HashMap<String, String>) {
            hashMap["deviceManufacturer"] = Build.MANUFACTURER
            hashMap["deviceModel"] = Build.MODEL
        }

        override fun populateGPSCoordinates(hashMap: HashMap<String, String>) {
        }

        override fun populateGeoLocationParams(hashMap: HashMap<String, String>) {
            // The country code is added only when the preference is set; otherwise the map gets no
            // countryCode entry.
            PrefsHolder.preferences.getString("countryCodeForAPIs", null)?.let { hashMap["countryCode"] = it }
        }

        override fun populateLimitAdTracking(hashMap: HashMap<String, String>) {
            hashMap["limitAdTracking"] = isLimitAdTrackingEnabled.toString()
        }

        override fun populateLocationV2Params(hashMap: HashMap<String, String>) {
            populateGeoLocationParams(hashMap)
        }

        override fun populateUtmCampaignParams(hashMap: HashMap<String, String>) {
        }

        override fun populateVersionParams(hashMap: HashMap<String, String>) {
            // appVersion is the app's versionCode, while sdkVersion is the device's Android API
            // level.
            hashMap["appVersion"] = version.toString()
            hashMap["sdkVersion"] = Build.VERSION.SDK_INT.toString()
        }
    }
}
