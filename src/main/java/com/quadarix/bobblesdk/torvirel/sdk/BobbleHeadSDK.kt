/*
 * Singleton entry point of the head module. initialise stores the context, URLs, HTTP client and
 * an eight-thread scheduler, then registers the mascot updater; it must run before any of those
 * lateinit fields or getContext are read. handleUserConfig copies keys from a server config JSON
 * into HeadPreferences, and can schedule head variant work when the default head type changes.
 * isEnabled and isAnyHeadCreated read those preferences back. The manager properties fetch shared
 * instances through getInstance on each access, and resetLoginCredentials clears stored heads and
 * sync state.
 */
package com.quadarix.bobblesdk.torvirel.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import headmanager.HeadManagerSingleton
import io.reactivex.internal.operators.completable.CompletableFromCallable
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import com.quadarix.bobblesdk.core.executor.BobbleSchedulers
import com.quadarix.bobblesdk.core.interfaces.BobbleModule
import com.quadarix.bobblesdk.core.interfaces.head.BobbleHeadCompatibilityManager
import com.quadarix.bobblesdk.core.interfaces.head.BobbleHeadCreator
import com.quadarix.bobblesdk.core.interfaces.head.BobbleHeadManager
import com.quadarix.bobblesdk.core.interfaces.head.BobbleHeadSyncManager
import com.quadarix.bobblesdk.core.interfaces.head.HeadModule
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.torvirel.api.MascotHeadUpdater
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.database.HeadRepository
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences
import com.quadarix.bobblesdk.torvirel.singletons.BobbleHeadCompatibilityImpl
import com.quadarix.bobblesdk.torvirel.singletons.BobbleHeadCreatorImpl
import com.quadarix.bobblesdk.torvirel.singletons.FlowCollectHelper
import com.quadarix.bobblesdk.torvirel.singletons.getInstance
import com.quadarix.bobblesdk.torvirel.utils.SeedMascotHeadsTask
import com.quadarix.bobblesdk.torvirel.worker.HeadVariantWorker
import headsettings.CreateHeadSettingsParser
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import org.json.JSONObject
import io.reactivex.Scheduler

object BobbleHeadSDK : BobbleModule(), HeadModule {

    lateinit var applicationContext: Context

    /**
     * Each getter calls getInstance on every access; nothing is cached in this object.
     */
    override val headManager: BobbleHeadManager
        get() = HeadManagerSingleton.getInstance()

    override val headCreator: BobbleHeadCreator
        get() = BobbleHeadCreatorImpl.getInstance()

    override val compatibilityManager: BobbleHeadCompatibilityManager
        get() = BobbleHeadCompatibilityImpl.getInstance()

    override val headSyncManager: BobbleHeadSyncManager
        get() = FlowCollectHelper.getInstance()

    override fun handleUserConfig(response: JSONObject) {
        response.let {
            // Each key sits in its own try block, so a malformed value is logged and the remaining
            // keys are still processed.
            if (it.has("createBobbleHeadSettings")) {
                try {
                    val createBobbleHeadSettingsJSON =
                        it.getJSONObject("createBobbleHeadSettings")
                    CreateHeadSettingsParser.parse(
                        createBobbleHeadSettingsJSON
                    )
                } catch (e: Exception) {
                    BLog.printStackTrace(e)
                }
            }
            val editor = HeadPreferences.getEditor()
            // The server flag is stored under kill_switch, which isEnabled reads with a default of
            // true, so only an explicit false from the server disables the module.
            if (it.has("enableTorviRel")) {
                try {
                    val enableTorviRel = it.getBoolean("enableTorviRel")
                    HeadPreferences.getEditor().putBoolean("kill_switch", enableTorviRel).apply()
                } catch (e: Exception) {
                    BLog.printStackTrace(e)
                }
            }
            if (it.has("defaultServerHeadType")) {
                try {
                    val defaultServerHeadType = it.getInt("defaultServerHeadType")
                    // Work is scheduled only on a change. If the stored type is 1 and the server
                    // sends 2, the new type is written, the last selected head is loaded, and a
                    // job with type 2 is enqueued; if the server sends 1, nothing happens.
                    if (HeadPreferences.getDefaultHeadType() != defaultServerHeadType) {
                        HeadPreferences.getEditor()
                            .putInt("default_head_type", defaultServerHeadType)
                        val defaultHead =
                            HeadDB.getInstance().headCharacterDao()
                                .getHeadById(HeadPreferences.getLastSelectedHead())
                        val combinedHeadModel = HeadRepository.dropRemoteHeadData(
                            defaultHead
                        )
                        // When dropRemoteHeadData returns null, no variant work is enqueued, but
                        // the new default type has still been put.
                        if (combinedHeadModel != null) {
                            HeadVariantWorker.HeadVariantScheduler
                                .enqueueTorviRel(
                                    combinedHeadModel,
                                    defaultServerHeadType
                                )
                        }
                    }
                } catch (e: Exception) {
                    BLog.printStackTrace(e)
                }
            }
            val editor1 = HeadPreferences.getEditor()
            if (it.has("defaultMascotsAPIInterval")) {
                try {
                    // The server value is multiplied by 1000 before storing, so 60 becomes 60000.
                    val defaultMascotsAPIInterval = it.getLong("defaultMascotsAPIInterval") * 1000
                    HeadPreferences.getEditor()
                        .putLong("mascot_head_api_interval", defaultMascotsAPIInterval)
                } catch (e: Exception) {
                    BLog.printStackTrace(e)
                }
            }
            // The outer catch covers a value that is not a JSON object; the inner one covers an
            // enabledV4HeadLogging value that is not a boolean.
            if (it.has("bobblificationDebugSettings")) {
                try {
                    val bobblificationDebugSettingsJsonObject: JSONObject =
                        it.getJSONObject("bobblificationDebugSettings")
                    if (bobblificationDebugSettingsJsonObject.has("enabledV4HeadLogging")) {
                        try {
                            val enabledV4HeadLogging: Boolean =
                                bobblificationDebugSettingsJsonObject.getBoolean("enabledV4HeadLogging")
                            HeadPreferences.getEditor().putBoolean("enable_head_creation", enabledV4HeadLogging)
                        } catch (e: java.lang.Exception) {
                            BLog.printStackTrace(
                                e
                            )
                        }
                    }
                } catch (e: java.lang.Exception) {
                    BLog.printStackTrace(e)
                }
            }

            HeadPreferences.getEditor().apply()

        }
    }

    override fun initialise(applicationContext: Context, config: BobbleCoreConfig) {
        this.applicationContext = applicationContext
        // These assignments fill lateinit properties, so reading baseUrl, bobblificationUrl,
        // scheduler or okHttpClient before this runs throws UninitializedPropertyAccessException.
        baseUrl = config.getCrossAppInterface().baseUrl()
        bobblificationUrl = config.getCrossAppInterface().bobblificationUrl()
        // Each call creates a new fixed pool of eight threads and wraps it as an Rx scheduler; the
        // previous pool is not shut down here.
        scheduler = Schedulers.from(Executors.newFixedThreadPool(8))
        okHttpClient = config.getCrossAppInterface().okHttpClient
        registerPeriodicUpdater(
            MascotHeadUpdater.getInstance()
        )
    }

    /**
     * Returns false until some code writes is_any_head_created as true.
     */
    override fun isAnyHeadCreated(): Boolean {
        return HeadPreferences.getPreferences().getBoolean("is_any_head_created", false)
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun isEnabled(): Boolean {
        // Enabled by default when the server never sent enableTorviRel, and only on Android M
        // or later.
        return (HeadPreferences.getPreferences().getBoolean("kill_switch", true)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
    }

    override fun resetLoginCredentials() {
        // Stored heads are deleted in the background; sync state is reset and
        // last_synced_from_server cleared right away, so the flag no longer claims a server sync.
        HeadDB.getInstance().headCharacterDao().deleteAll().subscribeOn(
            BobbleSchedulers.io()
        ).subscribe().apply {
            headSyncManager.resetSync()
            HeadPreferences.getEditor().putBoolean("last_synced_from_server", false).apply()
        }
    }

    /**
     * Exposed as a static method for Java callers; it throws if initialise has not yet set
     * applicationContext.
     */
    @JvmStatic
    fun getContext(): Context {
        return applicationContext
    }


    override fun getCodeName(): String = "bobble-head"

    override fun seedDefaultValues() {
        // The call returns immediately; SeedMascotHeadsTask runs on the io scheduler and nothing
        // observes its completion or errors.
        CompletableFromCallable(SeedMascotHeadsTask()).subscribeOn(
            Schedulers.io()
        ).subscribe()
    }


    lateinit var baseUrl: String
    lateinit var bobblificationUrl: String
    /**
     * JvmStatic lets Java code read the scheduler as a static member of BobbleHeadSDK.
     */
    @JvmStatic
    lateinit var scheduler: Scheduler
    lateinit var okHttpClient: OkHttpClient

}
