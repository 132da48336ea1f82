/*
 * Acts as a singleton module for the core SDK: it reports its code name, stores the application
 * context given at initialisation, and hands user-config JSON to a handler run in a coroutine.
 */
package com.quadarix.bobblesdk.content_activity.sdk

import android.content.Context
import androidx.annotation.Keep
import com.quadarix.bobblesdk.content_activity.domain.helper.handleContentActivityUserConfig
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import com.quadarix.bobblesdk.core.interfaces.BobbleModule
import kotlinx.coroutines.launch
import org.json.JSONObject

@Keep
object ContentActivitySDK : BobbleModule() {

    /**
     * Being lateinit, reading this before initialise has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    override fun getCodeName(): String = "content-activity"

    override fun handleUserConfig(response: JSONObject) {
        // The handler runs asynchronously on the core SDK's application scope, so this method
        // returns before the config is applied.
        BobbleCoreSDK.applicationScope.launch {
            handleContentActivityUserConfig(response)
        }
    }

    override fun initialise(applicationContext: Context, config: BobbleCoreConfig) {
        appContext = applicationContext
    }
}
