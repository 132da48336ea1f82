/*
 * Entry object for the static sticker content module: initialise stores the application context,
 * builds a Moshi extended with the LinkedHashMap adapter, may register the periodic auto-download
 * updater and starts migrations in the background, and it must run before anything reads
 * applicationContext or moshi. The other overrides return singleton managers, a new adapter or
 * rendering context, the head-share sticker as an Rx Single, a cleanup of stale shared files, and
 * the copying of server user-config values into content preferences, which are applied together at
 * the end of handleUserConfig.
 */
package com.quadarix.bobblesdk.content.sdk

import android.annotation.SuppressLint
import android.content.Context
import com.squareup.moshi.Moshi
import com.quadarix.bobblesdk.content.BobbleStickerRenderingContext
import com.quadarix.bobblesdk.content.moshi.LinkedHashMapAdapter
import com.quadarix.bobblesdk.content.preferences.BobbleContentPreferences
import com.quadarix.bobblesdk.content.preferences.BobbleStickerPreferences
import com.quadarix.bobblesdk.content.singleton.BobbleContentCompatibilityManagerImpl
import com.quadarix.bobblesdk.content.singleton.BobbleContentManagerImpl
import com.quadarix.bobblesdk.content.singleton.HeadShareContentCoroutine
import com.quadarix.bobblesdk.content.singleton.handleDefaultStickerWatermarkDetails
import com.quadarix.bobblesdk.content.utils.AutoDownloadContentUpdater
import com.quadarix.bobblesdk.content.utils.seedContent
import com.quadarix.bobblesdk.content.utils.ContentUtilsScope
import com.quadarix.bobblesdk.content.utils.Migrations
import com.quadarix.bobblesdk.content.utils.StickerContentAdapter
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentAdapter
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentModule
import com.quadarix.bobblesdk.content_core.interfaces.ContentRenderingContext
import com.quadarix.bobblesdk.content_core.interfaces.content.BobbleContentCompatibilityManager
import com.quadarix.bobblesdk.content_core.interfaces.content.BobbleContentManager
import com.quadarix.bobblesdk.content_core.interfaces.content.StaticContentModule
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import com.quadarix.bobblesdk.core.enums.Gender
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.utils.ContextUtils
import com.quadarix.bobblesdk.core.utils.FileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.Single
import java.io.File

/**
 * Interface to sticker module. All content module interactions must happen using this interface
 */
@SuppressLint("StaticFieldLeak")
object BobbleStaticContentSDK : BobbleContentModule(), StaticContentModule {

    override fun getCodeName(): String =
        "bobble-content"

    /**
     * JvmStatic exposes this to Java as a static field; reading it before initialise throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var applicationContext: Context

    /**
     * Same lateinit rule: only set in initialise.
     */
    lateinit var moshi: Moshi

    /**
     * Default-dispatcher scope owned by this object and never cancelled here; the migration job
     * started in initialise runs in it.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Default)

    override fun initialise(applicationContext: Context, config: BobbleCoreConfig) {
        this.applicationContext = applicationContext

        // newBuilder keeps the core adapters and adds this one, leaving the core Moshi untouched.
        val moshiBuilder = BobbleCoreSDK.moshi.newBuilder()
        moshiBuilder.add(LinkedHashMapAdapter())
        moshi = moshiBuilder.build()

        // A missing staticContentConfig or flag means auto-download is on; only an explicit false
        // skips registering the updater.
        val autoDownload = config.staticContentConfig?.enableAutoDownload ?: true
        if(autoDownload) {
            registerPeriodicUpdater(AutoDownloadContentUpdater)
        }

        // launch returns at once, so initialise finishes before Migrations.start does, and callers
        // may reach content while migrations are still running.
        coroutineScope.launch {
            Migrations.start()
        }
    }

    override fun getContentCompatibilityManager(): BobbleContentCompatibilityManager =
        BobbleContentCompatibilityManagerImpl

    override fun getBobbleContentAdapter(): BobbleContentAdapter = StickerContentAdapter()

    override fun getContentManager(): BobbleContentManager = BobbleContentManagerImpl

    override fun getHeadShareContent(context: Context, gender: String): Single<BobbleContent> {
        // Any gender other than FEMALE falls to the male default id.
        val headShareGender = Gender.from(gender)
        val locale = ContextUtils.getLocale(context).toString()
        // The result is discarded; this call comes before every use of the static preferences or
        // editor fields in this file.
        BobbleContentPreferences.getInstance()
        // Default head share sticker ids per gender
        val defaultStickerId = if (headShareGender == Gender.FEMALE) 15429 else 14660
        // An id saved by handleUserConfig under the same key overrides the default; for example,
        // female with nothing stored gives 15429.
        val stickerId = BobbleContentPreferences.preferences.getInt(
            "head_share_id_${headShareGender.value}",
            defaultStickerId
        )
        // rxSingle starts the coroutine only when the Single is subscribed, emitting its value or
        // its error.
        return rxSingle { HeadShareContentCoroutine(stickerId, locale).invoke() }
    }

    override fun newContentRenderingInstance(): ContentRenderingContext {
        return BobbleStickerRenderingContext()
    }

    override fun seedDefaultValues() {
        // seedContent runs in ContentUtilsScope; this method returns without waiting.
        ContentUtilsScope.scope.launch { seedContent() }
    }

    override fun cleanCache() {
        // Runs on the IO dispatcher inside the core application scope, targeting the "sharing"
        // folder under rootDir with isStale as the filter.
        BobbleCoreSDK.applicationScope.launch {
            withContext(Dispatchers.IO) {
                FileUtil.delete(
                    FileUtil.join(rootDir, "sharing")
                ) { file -> isStale(file) }
            }
        }
    }

    override fun handleUserConfig(response: JSONObject) {
        // Each key is read in its own try block, so a missing editor or a value of the wrong type
        // is logged and skipped without stopping the remaining keys.
        with(response) {
            if (response.has("headShareMaleStickerId")) {
                try {
                    // getInt throws JSONException when the value cannot be read as an int; the
                    // catch below logs it and leaves the stored id as it was.
                    val maleStickerId =
                        getInt("headShareMaleStickerId")
                    BobbleContentPreferences.getInstance()
                    BobbleContentPreferences.editor!!.putInt(
                        "head_share_id_${Gender.MALE.value}",
                        maleStickerId
                    )
                } catch (e: Exception) {
                    BLog.printStackTrace(e)
                }
            }

            if (response.has("headShareFemaleStickerId")) {
                try {
                    val femaleStickerId =
                        getInt("headShareFemaleStickerId")
                    BobbleContentPreferences.getInstance()
                    BobbleContentPreferences.editor!!.putInt(
                        "head_share_id_${Gender.FEMALE.value}",
                        femaleStickerId
                    )
                } catch (e: java.lang.Exception) {
                    BLog.printStackTrace(e)
                }
            }

            if (has("defaultStickerWatermarkDetails")) {
                try {
                    val jsonObject =
                        getJSONObject("defaultStickerWatermarkDetails")
                    // The watermark object is passed on whole; anything it throws is caught and
                    // logged here.
                    handleDefaultStickerWatermarkDetails(jsonObject)
                } catch (e: java.lang.Exception) {
                    BLog.printStackTrace(e)
                }
            }

            if (has("showFemaleHairBelowCharacterLayer")) {
                try {
                    val showFemaleHairBelowCharacterLayer =
                        getBoolean("showFemaleHairBelowCharacterLayer")
                    BobbleContentPreferences.getInstance()
                    BobbleContentPreferences.editor!!
                        .putBoolean(
                            "female_head_behind_character",
                            showFemaleHairBelowCharacterLayer
                        )
                } catch (e: Exception) {
                    BLog.printStackTrace(e)
                }
            }

            if (has("disableStickerAccessories")) {
                try {
                    val appSpecificFilter =
                        getString("disableStickerAccessories")
                    // A JSON null, read with getString, arrives as the text "null"; it and an
                    // empty string both store an empty filter.
                    if ("null" == appSpecificFilter || appSpecificFilter.isEmpty()) {
                        BobbleContentPreferences.getInstance()
                        BobbleContentPreferences.editor!!
                            .putString(
                                "disable_accessories",
                                ""
                            )
                    } else {
                        BobbleContentPreferences.getInstance()
                        BobbleContentPreferences.editor!!
                            .putString(
                                "disable_accessories",
                                appSpecificFilter
                            )
                    }
                } catch (e: Exception) {
                    BLog.printStackTrace(e)
                }
            }

            if (has("disableStickerExpressionsV2")) {
                try {
                    val appSpecificFilter =
                        getString("disableStickerExpressionsV2")
                    // Same null and empty handling as the accessory filter, here for expressions.
                    if ("null" == appSpecificFilter || appSpecificFilter.isEmpty()) {
                        BobbleContentPreferences.getInstance()
                        BobbleContentPreferences.editor!!
                            .putString(
                                "disable_expressions",
                                ""
                            )
                    } else {
                        BobbleContentPreferences.getInstance()
                        BobbleContentPreferences.editor!!
                            .putString(
                                "disable_expressions",
                                appSpecificFilter
                            )
                    }
                } catch (e: Exception) {
                    BLog.printStackTrace(e)
                }
            }

            // Called here because the interval block below uses editor without its own getInstance
            // call.
            BobbleContentPreferences.getInstance()
            if (has("defaultStickerPacksApiRequestInterval")) {
                try {
                    val defaultStickerRequestIntervalSecs =
                        getLong("defaultStickerPacksApiRequestInterval")
                    // The server sends seconds and the preference holds milliseconds, so 3600 is
                    // stored as 3_600_000.
                    val defaultStickerRequestIntervalMillis =
                        defaultStickerRequestIntervalSecs * 1000
                    BobbleContentPreferences.editor!!
                        .putLong(
                            "default_sticker_packs_api_request_interval",
                            defaultStickerRequestIntervalMillis
                        )
                } catch (e: Exception) {
                    BLog.printStackTrace(e)
                }
            }

            BobbleContentPreferences.getInstance()
            // Every put above stays pending in the shared editor until this apply, which updates
            // memory at once and writes to disk asynchronously.
            if (BobbleContentPreferences.editor != null) {
                BLog.d("a", "ReferralPrefs apply")
                BobbleContentPreferences.editor!!.apply()
            }
            // Nothing in this method writes to sticker preferences, so this apply only flushes
            // edits already pending on that editor.
            BobbleStickerPreferences.getInstance()
            if (BobbleStickerPreferences.editor != null) {
                BobbleStickerPreferences.editor!!.apply()
            }
        }
    }

    // Shared files older than ten minutes are stale
    fun isStale(file: File): Boolean {
        val diff: Long = System.currentTimeMillis() - file.lastModified()
        // Age is now minus lastModified, so a file changed exactly 600_000 ms ago is already
        // stale; a missing file reports lastModified as 0 and also counts as stale.
        return diff >= 600_000L
    }

    /**
     * Package name plus a fixed suffix, so com.example.app gives
     * com.example.app.bobble.content.fileprovider; it reads applicationContext, so initialise must
     * run first.
     */
    val fileProviderAuthority: String
        get() = applicationContext.packageName + ".bobble.content.fileprovider"

}
