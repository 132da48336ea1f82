package headsettings

import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences
import org.json.JSONObject

/**
 * Keeps the server's createBobbleHeadSettings (from the user config) in the head preferences.
 */
object CreateHeadSettingsParser {

    @JvmStatic
    fun parse(settings: JSONObject) {
        HeadPreferences.getEditor().putString("create_bobble_head_settings", settings.toString()).apply()
    }
}
