package com.quadarix.bobblesdk.core.interfaces

import org.json.JSONObject

/**
 * Each module having config will have this implementation
 */
interface ConfigHandler {
    /**
     * Handle the config specific to this code base
     */
    suspend fun handleConfig(response: JSONObject)
}
