package com.quadarix.bobblesdk.core.interfaces

import android.content.Context

import com.quadarix.bobblesdk.core.config.BobbleCoreConfig

import org.json.JSONObject

abstract class BobbleModule {

    private val periodicUpdaters = arrayListOf<PeriodicUpdater>()

    fun registerPeriodicUpdater(periodicUpdater: PeriodicUpdater) {
        periodicUpdaters.add(periodicUpdater)
    }

    /**
     * Updaters run in registration order, and each one decides for itself whether to act. force is
     * passed through unchanged.
     */
    open fun runPeriodicUpdaters(force: Boolean) {
        for (updater in periodicUpdaters) {
            updater.update(force)
        }
    }

    /**
     * To support BOOT AWARE MODE
     * If the module doesn't need to initialise any activity or service before role selection is granted.
     */
    open fun supportsBootAwareMode(): Boolean = false

    abstract fun getCodeName(): String

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var rootDir: String

    lateinit var cacheDir: String

    abstract fun initialise(ctx: Context, config: BobbleCoreConfig)

    open fun handleUserConfig(response: JSONObject) {}

    open fun seedDefaultValues() {}

    open fun resetLoginCredentials() {}

}
