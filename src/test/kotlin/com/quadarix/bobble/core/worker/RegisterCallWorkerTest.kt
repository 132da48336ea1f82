/*
 * Checks registration and the hourly event upload by running the SDK's workers through WorkManager
 * under Robolectric. The first test uses the application's own App class. It marks the network
 * online, releases the unique "registerCallWorker" work with the test driver, and checks the ids
 * it stored. It then runs BobblePeriodicWorker directly and reads the events LocalServers
 * recorded. The second test runs under a plain Application and points ApiServer at a MockWebServer
 * that answers 503. It then runs RegisterCallWorker directly and expects a retry, with nothing
 * stored or scheduled.
 */
package com.quadarix.bobble.core.worker

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.sdk.ApiServer
import app.sdk.AppInterfaceImpl
import com.pelbezo.App
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import prefs.PrefsHolder
import server.LocalServers

/**
 * The SDK's background work against the stand-in servers: the registration App schedules, run by
 * WorkManager's test driver, stores the SDK user's ids and schedules the hourly work, which sends
 * the events the SDK logged to the log server.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterCallWorkerTest {
    /**
     * Runs after each test, so LocalServers is stopped even when an assertion fails.
     */
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun theRegistrationOfTheAppsStartStoresTheIdsAndTheHourlyWorkSendsTheLoggedEvents() {
        // The test enqueues no registration itself; the unique work looked up below must already
        // exist once the App context is available.
        val app = ApplicationProvider.getApplicationContext<App>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Giving the active network the INTERNET capability makes connectivity checks through
        // ConnectivityManager see the device as online.
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val workManager = WorkManager.getInstance(app)
        // The !! fails at once if WorkManager was not set up for testing, since only then is a
        // test driver returned.
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!

        // an event the SDK logs (the app's event thread stores it)
        EventBuilder().withEventName("sticker_shared").withEventAction("feature").withScreenName("chat").log()
        // the registration waits for a network
        val registration = workManager.getWorkInfosForUniqueWork("registerCallWorker").get().single()
        // ENQUEUED means the registration has not run yet; the driver call below is what lets it
        // run.
        assertEquals(WorkInfo.State.ENQUEUED, registration.state)
        // The next line reads SUCCEEDED without any waiting, so the work must run to its end
        // within this call.
        driver.setAllConstraintsMet(registration.id)

        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(registration.id).get()!!.state)
        assertTrue(PrefsHolder.preferences.getBoolean("isRegistered", false))
        // Only the "sdk-" prefix of the stored id is fixed by this test.
        assertTrue(PrefsHolder.preferences.getString("userId", null)!!.startsWith("sdk-"))
        assertEquals("US", PrefsHolder.preferences.getString("countryCodeForAPIs", null))

        // the hourly work it scheduled sends the events the SDK logged
        assertEquals(1, workManager.getWorkInfosByTag(BobblePeriodicWorker::class.java.name).get().size)
        // Calling doWork directly skips the period and any constraints of the scheduled request.
        val hourly = TestListenableWorkerBuilder<BobblePeriodicWorker>(app).build().doWork()

        // Each recorded event is a JSON object, and only its "event_name" is compared.
        val sent = LocalServers.state().sdkEvents().map { it.get("event_name").asString }
        // Exactly one "sticker_shared", so the event is sent once and not repeated; the message
        // shows the worker's result if the count is wrong.
        assertEquals("$hourly", 1, sent.count { it == "sticker_shared" })
        assertEquals(ListenableWorker.Result.success(), hourly)
    }

    @Test
    @Config(application = Application::class)
    fun aFailedRegistrationIsRetriedAndStoresNothing() {
        // Under a plain Application nothing starts WorkManager or the SDK, so the next lines do
        // both by hand.
        val context = ApplicationProvider.getApplicationContext<Application>()
        val server = MockWebServer().apply { start() }
        // Every SDK request in this test goes to the MockWebServer.
        ApiServer.url = server.url("/").toString()
        // SynchronousExecutor runs WorkManager's internal tasks on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        BobbleCoreSDK.initialise(context, BobbleCoreConfig(AppInterfaceImpl()))
        // the SDK's preferences are the process's, opened by the first test
        PrefsHolder.editor.clear().commit()
        // The single queued response, so the registration call gets 503.
        server.enqueue(MockResponse().setResponseCode(503))

        val result = TestListenableWorkerBuilder<RegisterCallWorker>(context).build().doWork()

        // A 503 gives retry() rather than failure(), so WorkManager would run the registration
        // again later.
        assertEquals(ListenableWorker.Result.retry(), result)
        assertFalse(PrefsHolder.preferences.getBoolean("isRegistered", false))
        // A failed registration schedules no hourly work.
        assertTrue(WorkManager.getInstance(context).getWorkInfosByTag(BobblePeriodicWorker::class.java.name).get().isEmpty())
        server.shutdown()
    }
}
