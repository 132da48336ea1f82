/*
 * Application class that sets up Firebase, the Bobble SDK and its config modules, the event
 * database worker, one-time registration work and analytics when the process starts. At the end of
 * onCreate it registers itself with the process lifecycle. Each ON_START then opens the socket,
 * attaches its listeners and joins the global room, but only while an auth token is stored. The
 * injected prefs, socket and config provider must be set before onCreate reaches fetchConfig and
 * before any ON_START; otherwise lateinit access throws.
 */
package com.pelbezo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.quadarix.bobble.core.worker.RegisterCallWorker
import com.quadarix.bobblesdk.content_core.util.ContentFontManager
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.DependencyResolver
import com.quadarix.bobblesdk.core.config.BobbleAnimatedContentConfig
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import com.quadarix.bobblesdk.core.config.BobbleHeadConfig
import com.quadarix.bobblesdk.core.config.BobbleStaticContentConfig
import com.quadarix.bobblesdk.core.interfaces.head.ChooseHeadView
import database.EventDatabase
import app.di.ComponentApplication
import app.di.SocketConnectedListener
import app.di.SocketErrorListener
import javax.inject.Inject
import logging.Logger2
import app.ui3.NetworkUtil
import org.json.JSONObject
import app.socket.SocketConnectTask
import app.socket.SocketDisconnectTask
import io.socket.client.Socket
import com.pelbezo.remoteconfig.RemoteConfigProvider
import app.sdk.AppInterfaceImpl
import app.sdk.AppLifecycleTracker
import app.sdk.BaseConfigHandler
import app.sdk.ConfigInitializer
import app.sdk.SdkConfig
import prefs.PrefsHolder
import app.storage.SecurePrefs
import app.tasks.SocketTaskExecutor
import tracking.AnalyticsSdk

open class App : ComponentApplication(), LifecycleObserver {
    @Inject
    lateinit var prefs: SecurePrefs

    @Inject
    lateinit var socket: Socket

    @Inject
    lateinit var remoteConfigProviderInterface: RemoteConfigProvider

    /**
     * The lazy delegates give one listener instance per App, so the later off and on calls refer
     * to the same object.
     */
    private val socketConnectedListener by lazy { SocketConnectedListener(this) }
    private val socketErrorListener by lazy { SocketErrorListener() }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // Without a stored auth token, the foreground event does no socket work at all.
        if (!prefs.authToken.isNullOrEmpty()) {
            val userId = prefs.loginResponse?.data?.id
            Logger2.log("SocketConnection: user id - $userId")

            NetworkUtil(this)
            SocketTaskExecutor.execute(SocketConnectTask(socket))

            // Handlers are removed before they are added, so repeated foreground events leave one
            // handler per event rather than a growing stack.
            socket.off("connect", socketConnectedListener)
            socket.off("connect_error", socketErrorListener)
            socket.on("connect", socketConnectedListener)
            socket.on("connect_error", socketErrorListener)
            if(!prefs.authToken.isNullOrEmpty()){
                // With org.json, putting a null id drops the key, so the emitted payload is empty
                // when the login response carries no id.
                socket.emit("join-global", JSONObject().apply {
                    put("user_id", prefs.loginResponse?.data?.id)
                })
            }
        }
    }

    override fun onCreate() {
        // Firebase is initialised before super.onCreate, so it is ready for anything the base
        // class runs.
        FirebaseApp.initializeApp(this);
        super.onCreate()
        // Both content configs turn auto download off, and heads use the branded chooser with no
        // relation selection.
        BobbleCoreSDK.initialise(this, BobbleCoreConfig(AppInterfaceImpl()).apply {
            staticContentConfig = BobbleStaticContentConfig().apply {
                enableAutoDownload = false
            }
            headConfig = BobbleHeadConfig().apply {
                showRelationSelection = false
                headChooserType =
                    ChooseHeadView.Type.BrandedType(R.drawable.bobble_powered_by_logo)
            }
            fontManager =
                ContentFontManager()
            animatedContentConfig = BobbleAnimatedContentConfig().apply {
                enableAutoDownload = false
            }
        })
        // Initialise every configured module that can be resolved
        for (moduleName in SdkConfig.moduleClassNames) {
            // A null from the resolver skips that name; a non-null object of another type throws
            // ClassCastException.
            val module = DependencyResolver.getObjectInstance(moduleName) as BaseConfigHandler? ?: continue
            module.init(this)
            // Only modules that were actually initialised are recorded.
            SdkConfig.initialisedModules.add(module)
        }
        BobbleCoreSDK.registerConfigHandler(ConfigInitializer())
        // The shared database is created once and reused across calls.
        if (EventDatabase.instance == null) {
            EventDatabase.instance = EventDatabase(this)
        }
        val eventDatabase = EventDatabase.instance
        val eventsWorker = eventDatabase?.worker
        if (eventsWorker != null) {
            // The worker is started only when it is not already running.
            if (!eventsWorker.isAlive()) {
                eventsWorker.start()
            }
        }
        // Registration is queued until the isRegistered flag is true. KEEP keeps any pending or
        // running registerCallWorker and drops the new request, so repeated launches do not stack
        // duplicates.
        if (!PrefsHolder.preferences.getBoolean("isRegistered", false)) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val registerRequest = OneTimeWorkRequest.Builder(RegisterCallWorker::class.java)
                .setConstraints(constraints)
                .build()
            // If the SDK exposes no work manager, nothing is queued.
            BobbleCoreSDK.workManager
                ?.enqueueUniqueWork("registerCallWorker", ExistingWorkPolicy.KEEP, registerRequest)
        }
        registerActivityLifecycleCallbacks(AppLifecycleTracker())
        // Gender is set to MALE and age to 35 for every user; the Number is converted with toInt,
        // which gives 35.
        BobbleCoreSDK.config.headConfig?.userGender = SdkConfig.GenderType.MALE.value
        val num: Number = 35
        BobbleCoreSDK.config.headConfig?.userAge = num.toInt()
        remoteConfigProviderInterface.fetchConfig()

        AnalyticsSdk.init(this, hashMapOf())
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent("AppLaunch", null)
        // The observer is added last, so ON_START, and with it the socket connection, comes only
        // after all setup above.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated process environments, so on real devices this
        // disconnect does not run.
        SocketTaskExecutor.execute(SocketDisconnectTask(socket))
    }

    /**
     * Going to the background does nothing, so the socket stays as it was.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
    }

    companion object
}
