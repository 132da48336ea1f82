/*
 * Connects the content module to the base config handler. init starts the content event logger.
 * handleConfig copies up to two optional settings from a config response into DataStoreHolder
 * stores. onEventLogged forwards named events to the same logger.
 */
package com.quadarix.bobble.content

import android.content.Context
import androidx.annotation.Keep
import com.quadarix.bobblesdk.content_activity.sdk.ContentEventLogger
import com.quadarix.bobblesdk.core.utils.BLog
import datastore.DataStoreHolder
import events.EventRecord
import org.json.JSONObject
import app.sdk.BaseConfigHandler

@Keep
object CynoZoContentSdk : BaseConfigHandler() {
    override fun init(context: Context) {
        ContentEventLogger.start()
    }

    override suspend fun handleConfig(response: JSONObject) {
        // Each key is checked and guarded on its own, so a bad value for one setting is logged and
        // does not stop the other from being stored.
        if (response.has("createHeadContentPackBannerSettings")) {
            try {
                val createHeadConfig = response.getString("createHeadContentPackBannerSettings")
                DataStoreHolder.bannerSettings.put(createHeadConfig)
            } catch (e: Exception) {
                BLog.printStackTrace(e)
            }
        }
        if (response.has("stickerSettings")) {
            try {
                // The sticker settings must be a JSON object: a string or number under this key
                // throws, and the error is only logged. A valid object is stored as its
                // re-serialized text.
                val stickerSettings = response.getJSONObject("stickerSettings")
                DataStoreHolder.stickerSettings.put(stickerSettings.toString())
            } catch (e: Exception) {
                BLog.printStackTrace(e)
            }
        }
    }

    override fun onEventLogged(logEvents: EventRecord) {
        // Events whose name is null are dropped without being logged.
        logEvents.eventName?.let {
            ContentEventLogger.log(it, logEvents.params)
        }
    }

}
