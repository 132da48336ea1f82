package app.sdk

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quadarix.bobblesdk.bobble_transliteration.prefs.LanguagePrefs
import com.quadarix.bobblesdk.bobble_transliteration.sdk.TransliterationSDK
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.DependencyResolver
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder
import database.EventDatabase
import datastore.DataStoreHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.NetworkUtils
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The SDK started with the app's side of the contract, against a local stand-in of the SDK server. */
// The SDK's DataStores are process singletons bound to the first test's app: the config test runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppInterfaceImplTest {
    private val server = MockWebServer()
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startSdk() {
        server.start()
        ApiServer.url = server.url("/").toString()
        BobbleCoreSDK.initialise(context, BobbleCoreConfig(AppInterfaceImpl()))
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun initialiseStartsTheModulesAndTheUserConfigReachesThemAndTheAppsHandlers() = runBlocking {
        // as App.onCreate registers its handlers
        for (moduleName in SdkConfig.moduleClassNames) {
            val handler = DependencyResolver.getObjectInstance<BaseConfigHandler>(moduleName) ?: continue
            handler.init(context)
            SdkConfig.initialisedModules.add(handler)
        }
        BobbleCoreSDK.registerConfigHandler(ConfigInitializer())
        val module = BobbleCoreSDK.getModule(TransliterationSDK::class.java)
        assertNotNull(module)
        assertTrue(module!!.rootDir.endsWith("bobble-transliteration"))

        server.enqueue(MockResponse().setBody(
            """{"keyboardLanguageListApiRequestInterval": 3600, "creUiSettings": {"otfModeSettings": {}},
                "stickerSettings": {"showHeadStickers": true}, "createHeadContentPackBannerSettings": "{\"position\": 2}"}"""
        ))
        NetworkUtils.syncData(context, true)

        val request = server.takeRequest()
        assertEquals("/bobble/v1/users/config", request.path)
        assertEquals(context.packageName, request.getHeader("packageName"))
        assertEquals(3600L, LanguagePrefs.preferences.getLong("keyboardLanguageListApiRequestInterval", 0))
        // the handlers store on the SDK's scope; each look reads the store afresh (a flow over it ends on the read
        // error that DataStore gives when its file is first written during the read)
        val panelSettings = DataStoreHolder.creUiSettings
        withTimeout(30_000) { while (panelSettings.getOnce() == null) delay(20) }
        assertEquals("""{"otfModeSettings":{}}""", panelSettings.dataStore.data.first()[panelSettings.dataKey])
        // the app's handler (CynoZoContentSdk) keeps its keys
        withTimeout(30_000) { while (DataStoreHolder.stickerSettings.getOnce() == null) delay(20) }
        assertEquals("""{"showHeadStickers":true}""", DataStoreHolder.stickerSettings.getOnce())
        assertEquals("""{"position": 2}""", DataStoreHolder.bannerSettings.getOnce())
    }

    @Test
    fun loggedEventsAreKeptUntilTheLogServerTakesThem() {
        val events = EventDatabase(context)
        EventDatabase.instance = events
        EventBuilder().withEventName("sticker_shared").withEventAction("feature").withScreenName("chat")
            .addLabelParam("sticker_id", 7).log()

        server.enqueue(MockResponse().setResponseCode(500))
        events.flush()
        server.enqueue(MockResponse())
        events.flush()
        events.flush()

        // The failed upload keeps the event, the next one sends it, and nothing is sent twice.
        assertEquals(2, server.requestCount)
        server.takeRequest()
        val sent = JSONObject(server.takeRequest().body.readUtf8()).getJSONArray("events")
        assertEquals(1, sent.length())
        assertEquals("sticker_shared", sent.getJSONObject(0).getString("event_name"))
        assertEquals(7, JSONObject(sent.getJSONObject(0).getString("event_label")).getInt("sticker_id"))
        EventDatabase.instance = null
        events.close()
    }

    @Test
    fun screenChangesKeepTheSessionUntilTheAppGoesToTheBackground() {
        // as App registers it; a screen opening another one: the first pauses, the next starts and resumes, the first stops
        val tracker = AppLifecycleTracker()
        val (first, next) = Activity() to Activity()
        tracker.onActivityStarted(first)
        tracker.onActivityResumed(first)
        val session = tracker.sessionId
        Thread.sleep(5)
        tracker.onActivityPaused(first)
        tracker.onActivityStarted(next)
        tracker.onActivityResumed(next)
        tracker.onActivityStopped(first)
        assertEquals(session, tracker.sessionId)
        // home: the last screen pauses and stops
        tracker.onActivityPaused(next)
        tracker.onActivityStopped(next)
        assertEquals("id_", tracker.sessionId)
    }
}
