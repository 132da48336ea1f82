package app.sdk

import com.quadarix.bobblesdk.core.interfaces.ConfigHandler
import com.quadarix.bobblesdk.core.utils.BLog
import datastore.DataStoreHolder
import org.json.JSONObject

/**
 * The app's own part of the SDK user config: the sticker panel settings ("creUiSettings"), which
 * BobbleContentView reads when it loads; then the config handlers the app initialised
 * (SdkConfig.initialisedModules) take their keys.
 */
class ConfigInitializer : ConfigHandler {
    override suspend fun handleConfig(response: JSONObject) {
        if (response.has("creUiSettings")) {
            try {
                DataStoreHolder.creUiSettings.put(response.getJSONObject("creUiSettings").toString())
            } catch (e: Exception) {
                BLog.printStackTrace(e)
            }
        }
        for (handler in SdkConfig.initialisedModules) {
            handler.handleConfig(response)
        }
    }
}
