/*
 * Boots the SDK and hands out shared services. initialise stores the context and config, picks
 * storage directories, builds the shared Moshi instance, chains an RxJava error handler, and then
 * loads and initialises each listed module by reflection. Most public helpers forward to the
 * CrossAppInterface taken from the config, so they need initialise to have run first. The modules
 * list is shared state that handleUserConfig, resetLoginCredentials and runPeriodicUpdaters walk
 * in load order, while separately registered config handlers get the user config on a background
 * coroutine.
 */
package com.quadarix.bobblesdk.core

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.work.WorkManager
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import com.quadarix.bobblesdk.core.enums.KeyboardDeepLink
import com.quadarix.bobblesdk.core.interfaces.BobbleModule
import com.quadarix.bobblesdk.core.interfaces.ConfigHandler
import com.quadarix.bobblesdk.core.interfaces.CrossAppInterface
import com.quadarix.bobblesdk.core.interfaces.fonts.FontManager
import com.quadarix.bobblesdk.core.moshi.ColorAdapter
import com.quadarix.bobblesdk.core.moshi.DateTimeAdapter
import com.quadarix.bobblesdk.core.moshi.EncryptionAdapterFactory
import com.quadarix.bobblesdk.core.moshi.KotlinRegexAdapter
import com.quadarix.bobblesdk.core.moshi.StringWrapperAdapter
import com.quadarix.bobblesdk.core.moshi.TimeAdapter
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.utils.FileUtil
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.core.os.UserManagerCompat
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.json.JSONObject

public object BobbleCoreSDK : BobbleModule() {

    @JvmStatic
    public lateinit var applicationContext: Context
    /**
     * Like the other lateinit fields, reading this before initialise throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var config: BobbleCoreConfig
    public lateinit var crossAppInterface: CrossAppInterface
    public lateinit var okHttpClient: OkHttpClient
    public override fun getCodeName(): String = "bobble-core"
    /**
     * Always under the credential-protected filesDir, unlike rootDir, which moves to
     * device-protected storage on API 24 and above.
     */
    public lateinit var rootDirNonBootAware: String
    public lateinit var cacheDirNonBootAware: String

    public lateinit var moshi: Moshi

    override fun supportsBootAwareMode(): Boolean = true

    /**
     * Each name is resolved through DependencyResolver.getObjectInstance, and a null result is
     * skipped. The list order sets initialisation order, and so the order of modules, except for
     * modules deferred through runInBootAwareMode.
     */
    private val listOfBobbleModule = listOf(
        "com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK",
        "com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK",
        "com.quadarix.bobblesdk.bobble_transliteration.sdk.TransliterationSDK",
        "com.quadarix.bobbleapp.nativeapi.sdk.BobbleNativeApiSDK",
        "com.quadarix.bobblesdk.intent.sdk.BobbleIntentSDK",
        "com.quadarix.super_app_module.SuperAppSDK",
        "com.quadarix.bobblesdk.intentprediction.IntentPredictionSDK",
        "com.quadarix.bobblesdk.ai_predictions.sdk.BobbleAIPredictionSDK",
        "com.quadarix.bobblesdk.promotional_offers.PromotionalOffersSDK",
        "com.quadarix.bobblesdk.bobble_native_ads.sdk.BobbleNativeAdsSDK",
        "com.quadarix.bobblesdk.poptext.sdk.PopTextSdk",
        "com.quadarix.bobblesdk.content_suggestions.module.ContentSuggestionSDK",
        "com.quadarix.bobblesdk.bigmoji.sdk.BigmojiSDK",
        "com.quadarix.bobblesdk.moviegif.sdk.MovieGifSDK",
        "com.quadarix.bobblesdk.animation_processor.sdk.AnimationProcessorSDK",
        "com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickersSDK",
        "com.quadarix.bobblesdk.cre_ui.sdk.ContentRecommendationSDK",
        "com.quadarix.bobblesdk.stories.sdk.BobbleStorySDK",
        "com.quadarix.bobblesdk.stories_ui.sdk.BobbleStoryUiSDK",
        "com.quadarix.bobblesdk.content.ui.sdk.BobbleContentUiSDK",
        "com.quadarix.bobblesdk.content_activity.sdk.ContentActivitySDK",
        "com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK",
    )

    /**
     * Filled only by initModule; getModules and getAllModules return this same list rather than a
     * copy.
     */
    private val modules = ArrayList<BobbleModule>()
    /**
     * These helpers forward straight to crossAppInterface, so they fail if initialise has not set
     * it.
     */
    @JvmStatic
    public fun canLogEvents() = crossAppInterface.canLogEvents()
    @JvmStatic
    public val apiParamsBuilder get() = crossAppInterface.apiParamsBuilder
    @JvmStatic
    public fun getAppName() = crossAppInterface.appName
    @JvmStatic
    public fun getBasicFont(otfText: String) = crossAppInterface.getBasicFont(otfText)
    @JvmStatic
    public fun getCurrentPackageName(isKeyboardView: Boolean) = crossAppInterface.getCurrentPackageName(isKeyboardView)


    @TargetApi(24)
    @Suppress("DEPRECATION")
    @JvmStatic
    public fun getDefaultSharedPreferences(prefName: String, mode: Int): SharedPreferences {
        // On API 24 and above the named file is moved into device-protected storage and opened
        // there, so it can be read before the user unlocks the device. A failed move is only
        // logged. Any exception falls back to the ordinary credential-protected context, and API
        // 23 goes there directly.
        return try {
            val storageContext = when {
                Build.VERSION.SDK_INT >= 24 -> {
                    val deviceProtectedContext = applicationContext.createDeviceProtectedStorageContext()
                    // moveSharedPreferencesFrom returns false only when the move fails; it also
                    // returns true when the source has nothing to move.
                    val moveSharedPreferencesFrom = deviceProtectedContext.moveSharedPreferencesFrom(applicationContext, prefName)
                    if (!moveSharedPreferencesFrom) {
                        BLog.d("BobbleCore", "Failed to migrate shared preferences")
                    }
                    deviceProtectedContext
                }
                else -> {
                    applicationContext
                }
            }
            storageContext.getSharedPreferences(prefName, mode)
        } catch (ex: Exception) {
            ex.printStackTrace()
            applicationContext.getSharedPreferences(prefName, mode)
        }
    }

    /**
     * Returns the first loaded module whose class is className or a subtype of it, so when two
     * modules match, the one added earlier wins. The cast is unchecked.
     */
    @JvmStatic
    public fun <T> getModule(className: Class<T>): T? {
        for (module in modules) {
            if (className.isAssignableFrom(module.javaClass)) {
                return module as T
            }
        }

        return null
    }

    @JvmStatic
    public fun getModules(): List<BobbleModule> = modules

    @JvmStatic
    public fun getSessionId(isKeyboardView: Boolean): String? {
        return crossAppInterface.getSessionId(isKeyboardView)
    }

    @JvmStatic
    public fun getVersion() = crossAppInterface.version
    private fun initBobbleModules() {
        listOfBobbleModule.forEach { moduleCodeName ->
            (DependencyResolver.getObjectInstance(moduleCodeName) as BobbleModule?)?.let {
                // Modules without boot-aware support are initialised through runInBootAwareMode
                if (it.supportsBootAwareMode()) {
                    initModule(it)
                } else {
                    // crossAppInterface decides when this lambda runs. Until it does, the module
                    // is missing from modules, and getModule returns null for it.
                    crossAppInterface.runInBootAwareMode { initModule(it) }
                }
            }
        }
    }

    /**
     * The module is added before its directories are set and before initialise runs, so it stays
     * listed even if initialise throws.
     */
    private fun initModule(module: BobbleModule) {
        modules.add(module)
        var storageContext = applicationContext
        // Example: on API 23, or for a module without boot-aware support, rootDir becomes
        // filesDir/<codeName>; on API 24 and above, boot-aware modules use the device-protected
        // filesDir instead.
        if (Build.VERSION.SDK_INT >= 24 && module.supportsBootAwareMode()) {
            // below call returns a context backed by the device protected storage
            storageContext = applicationContext.createDeviceProtectedStorageContext()
        }
        module.rootDir = FileUtil.join(storageContext.filesDir, module.getCodeName())
        module.cacheDir = FileUtil.join(storageContext.cacheDir, module.getCodeName())
        // The module gets the plain application context, not storageContext, and seedDefaultValues
        // runs only after initialise.
        module.initialise(applicationContext, config)
        module.seedDefaultValues()
    }


    private fun initRxJava() {
        // The earlier handler is captured and still called after logging. With no earlier handler,
        // the error is only logged.
        val errorHandler = RxJavaPlugins.getErrorHandler()
        RxJavaPlugins.setErrorHandler { throwable ->
            BLog.e("BobbleCoreSDK", "RxCrash", throwable)
            errorHandler?.accept(throwable)
        }
    }



    @JvmStatic
    public fun logException(tag: String, exception: Throwable) {
        crossAppInterface.logException(tag, exception)
    }

    @JvmStatic
    @JvmOverloads
    public fun modifyActivityIntentForKeyboard(intent: Intent, @KeyboardDeepLink deepLink: Int? = null) {
        crossAppInterface.modifyActivityIntentForKeyboard(intent, deepLink)
    }

    @JvmStatic
    public fun sendOpenKeyboardIntent(intent: Intent) {
        crossAppInterface.sendOpenKeyboardIntent(intent)
    }

    public fun appVersion() : Int {
        return crossAppInterface.version
    }

    public fun getAdvertisingId(): String {
        return crossAppInterface.advertisingId
    }

    public fun getAllModules(): MutableList<BobbleModule> {
        return modules
    }

    public val appController: CrossAppInterface
        get() = crossAppInterface

    public val fontDownloader: FontManager?
        get() = config.fontManager

    public fun getGson(): Gson {
        return crossAppInterface.gson
    }

    /**
     * Null while the user is locked, for example during direct boot, so callers must handle null.
     */
    public val workManager: WorkManager? get() {
        return if (UserManagerCompat.isUserUnlocked(applicationContext)) {
            WorkManager.getInstance(applicationContext)
        } else {
            null
        }
    }

    override fun handleUserConfig(response: JSONObject) {
        modules.forEach {
            // Each module gets its own try block, so one failing module does not stop the rest
            // from receiving the response.
            try {
                it.handleUserConfig(response)
            } catch (ex: Exception){
                BLog.printStackTrace(ex)
            }
        }
        // Handlers run on applicationScope after this method returns, in registration order, and
        // are not wrapped in a try block.
        applicationScope.launch {
            configHandlers.forEach {
                it.handleConfig(response)
            }
        }
    }

    /**
     * Order matters here. crossAppInterface and config must be set before initBobbleModules,
     * because initModule passes config on and deferred modules go through runInBootAwareMode.
     */
    override fun initialise(applicationContext: Context, config: BobbleCoreConfig) {
        // Only the application-level context is kept. The passed context is still used below to
        // pick the directories.
        this.applicationContext = applicationContext.applicationContext
        this.config = config
        crossAppInterface = config.crossAppInterface
        // With no client in the config, a default OkHttpClient is created.
        okHttpClient = config.okHttpClient ?: OkHttpClient()
        var storageContext = applicationContext
        if (Build.VERSION.SDK_INT >= 24 && supportsBootAwareMode()) {
            // below call returns a context backed by the device protected storage
            storageContext = applicationContext.createDeviceProtectedStorageContext()
        }
        rootDir = FileUtil.join(storageContext.filesDir, getCodeName())
        cacheDir = FileUtil.join(storageContext.cacheDir, getCodeName())
        rootDirNonBootAware = FileUtil.join(applicationContext.filesDir, getCodeName())
        cacheDirNonBootAware = FileUtil.join(applicationContext.cacheDir, getCodeName())
        // Moshi consults adapters in the order they were added, so an earlier entry wins for any
        // type that two of them handle.
        moshi = Moshi.Builder()
            .add(ColorAdapter())
            .add(DateTimeAdapter())
            .add(KotlinRegexAdapter())
            .add(StringWrapperAdapter())
            .add(TimeAdapter())
            .add(KotlinJsonAdapterFactory())
            .add(EncryptionAdapterFactory())
            .build()
        initRxJava()
        initBobbleModules()
    }

    public fun isLimitAdTrackingEnabled(): Boolean {
        return crossAppInterface.isLimitAdTrackingEnabled
    }

    public fun logEvent(key: String, name: String, value: String?, imageUrl: String?, alwaysLog: Boolean = false) {
        crossAppInterface.logEvents(key, name, value, imageUrl, alwaysLog)
    }
    /**
     * Each registered handler receives every later handleUserConfig response. Registering the same
     * handler twice makes it run twice.
     */
    private val configHandlers: MutableList<ConfigHandler> = mutableListOf()
    fun registerConfigHandler(configHandler: ConfigHandler) {
        configHandlers.add(configHandler)
    }
    override fun resetLoginCredentials() {
        modules.forEach {
            it.resetLoginCredentials()
        }
    }

    /**
     * The base behaviour runs first, then each loaded module in load order.
     */
    override fun runPeriodicUpdaters(isDeviceBooted: Boolean) {
        super.runPeriodicUpdaters(isDeviceBooted)
        modules.forEach {
            it.runPeriodicUpdaters(isDeviceBooted)
        }
    }

    /**
     * Uses the Default dispatcher with a plain Job and is never cancelled in this object.
     */
    val applicationScope = CoroutineScope(Dispatchers.Default + Job())
}
