package network

import android.content.Context
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.utils.NetworkUtil
import okhttp3.Request
import org.json.JSONObject

/**
 * The app's calls to the SDK server outside the SDK modules. Also the lock under which the event
 * database is created and flushed.
 */
object NetworkUtils {

    /**
     * Periodic SDK work needs a connection, unless forced.
     */
    fun isPeriodicAllowed(context: Context, force: Boolean): Boolean {
        return force || NetworkUtil.isInternetConnected(context)
    }

    /**
     * The common parameters of SDK requests: app version, device, client, locale and time zone,
     * and the package the request is made for.
     */
    fun getHeaders(context: Context, isKeyboardView: Boolean): Map<String, String> {
        val headers = HashMap(
            BobbleCoreSDK.apiParamsBuilder
                .withVersion()
                .withDeviceId()
                .withClientId()
                .withLocale()
                .withTimeZone()
                .build()
        )
        headers["packageName"] = BobbleCoreSDK.getCurrentPackageName(isKeyboardView)
        return headers
    }

    /**
     * Fetches the user config from the SDK server and hands it to the modules and config handlers
     * through BobbleCoreSDK.handleUserConfig. Failures are logged only.
     */
    fun syncData(context: Context, force: Boolean) {
        if (!isPeriodicAllowed(context, force)) return
        try {
            val request = Request.Builder()
                .url("${BobbleCoreSDK.crossAppInterface.baseUrl()}/users/config")
                .apply { getHeaders(context, false).forEach { (key, value) -> header(key, value) } }
                .header("x-api-key", BobbleCoreSDK.crossAppInterface.apiKey)
                .build()
            BobbleCoreSDK.okHttpClient.newCall(request).execute().use { response ->
                val body = response.body?.string()
                if (response.isSuccessful && body != null) {
                    BobbleCoreSDK.handleUserConfig(JSONObject(body))
                } else {
                    BLog.d("NetworkUtils", "config sync failed: ${response.code}")
                }
            }
        } catch (e: Exception) {
            BLog.printStackTrace(e)
        }
    }
}
