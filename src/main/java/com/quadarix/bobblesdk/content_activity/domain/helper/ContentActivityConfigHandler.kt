/*
 * Copies up to three optional JSON sub-objects from the contentActivityLogsSettings block of a
 * user config into ContentActivityDataStore values as JSON strings. Each key is parsed in its own
 * try block, so a malformed section is logged and skipped without stopping the others, while the
 * outer catch covers a settings value that is not an object.
 */
package com.quadarix.bobblesdk.content_activity.domain.helper

import com.quadarix.bobblesdk.content_activity.domain.data.ContentActivityDataStore
import com.quadarix.bobblesdk.core.utils.BLog
import org.json.JSONObject

suspend fun handleContentActivityUserConfig(configObject: JSONObject) {
    // A config without the settings key leaves all stored values untouched.
    if (!configObject.has("contentActivityLogsSettings")) return
    try {
        val contentActivityConfig = configObject.getJSONObject("contentActivityLogsSettings")
        if (contentActivityConfig.has("realtimeLoggingDetails")) {
            try {
                val batchConfig = contentActivityConfig.getJSONObject("realtimeLoggingDetails")
                // Stored as the object's JSON string form, so readers must parse it back.
                ContentActivityDataStore.realtimeLoggingDetails.value.put(batchConfig.toString())
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }
        if (contentActivityConfig.has("batchLoggingDetails")) {
            try {
                val batchConfig = contentActivityConfig.getJSONObject("batchLoggingDetails")
                ContentActivityDataStore.batchLoggingDetails.value.put(batchConfig.toString())
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }
        if (contentActivityConfig.has("eventConfig")) {
            try {
                val batchConfig = contentActivityConfig.getJSONObject("eventConfig")
                ContentActivityDataStore.eventConfig.value.put(batchConfig.toString())
            } catch (ex: Exception) {
                BLog.printStackTrace(ex)
            }
        }
    } catch (e: Exception) {
        BLog.printStackTrace(e)
    }
}
