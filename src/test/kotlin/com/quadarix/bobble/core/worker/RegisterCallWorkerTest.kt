package com.quadarix.bobble.core.worker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.sdk.ApiServer
import app.sdk.AppInterfaceImpl
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.PrefsHolder

/** Registration of the app with the SDK server, run by WorkManager's test driver. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterCallWorkerTest {
    private val server = MockWebServer()
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        server.start()
        ApiServer.url = server.url("/").toString()
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        BobbleCoreSDK.initialise(context, BobbleCoreConfig(AppInterfaceImpl()))
        PrefsHolder.editor.clear().commit()
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun registrationStoresTheIdsAndSchedulesThePeriodicWork() {
        server.enqueue(MockResponse().setBody("""{"userId": "user-7", "ipAddressCountryCode": "IN"}"""))

        val result = TestListenableWorkerBuilder<RegisterCallWorker>(context).build().doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/bobble/v1/users/register", request.path)
        assertEquals(context.packageName, request.getHeader("packageName"))
        assertTrue(PrefsHolder.preferences.getBoolean("isRegistered", false))
        assertEquals("user-7", PrefsHolder.preferences.getString("userId", null))
        assertEquals("IN", PrefsHolder.preferences.getString("countryCodeForAPIs", null))
        val periodic = WorkManager.getInstance(context).getWorkInfosByTag(BobblePeriodicWorker::class.java.name).get()
        assertEquals(1, periodic.size)
    }

    @Test
    fun aFailedRegistrationIsRetriedAndStoresNothing() {
        server.enqueue(MockResponse().setResponseCode(503))

        val result = TestListenableWorkerBuilder<RegisterCallWorker>(context).build().doWork()

        assertEquals(ListenableWorker.Result.retry(), result)
        assertFalse(PrefsHolder.preferences.getBoolean("isRegistered", false))
        assertTrue(WorkManager.getInstance(context).getWorkInfosByTag(BobblePeriodicWorker::class.java.name).get().isEmpty())
    }
}
