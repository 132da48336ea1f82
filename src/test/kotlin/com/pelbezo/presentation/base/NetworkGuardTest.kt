/*
 * Checks NetworkGuard and BaseVM against a plain Application. callWhenOnline asks NetworkUtil,
 * which reads the shadowed ConnectivityManager's active network. apiCall turns each thrown
 * exception into an ApiResult emitted on apiResults and may keep the call in pendingCalls.
 */
package com.pelbezo.presentation.base

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.test.core.app.ApplicationProvider
import app.network.NoInternetException
import app.ui3.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException

/** Requests go out only when online, and every failure reaches the screens as a coded result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkGuardTest {
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun offlineCallsThrowWithoutRunningTheBlock() = runBlocking {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val guard = NetworkGuard().apply { networkUtil = NetworkUtil(context) }
        var ran = false

        // A null active network is the offline case. The ran flag shows that the block was
        // skipped, not run and then failed.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = runCatching { guard.callWhenOnline { ran = true } }
        assertEquals(NoInternetException::class.java, offline.exceptionOrNull()?.javaClass)
        assertFalse(ran)

        // A connected Wi-Fi NetworkInfo marked available lets the same guard pass the block's
        // return value straight through.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED
            )
        )
        assertEquals("page", guard.callWhenOnline { "page" })
    }

    @Test
    fun apiCallFailuresBecomeResultCodes() = runBlocking {
        val vm = object : BaseVM() {}
        val results = ArrayList<NetworkGuard.ApiResult>()
        // Dispatchers.Unconfined starts the collection at once inside launch, so the collector is
        // already subscribed when the first apiCall runs.
        val collector = launch(Dispatchers.Unconfined) { vm.apiResults.collect { results.add(it) } }

        // Four failures in a fixed order map to result types 2 through 5: offline, HTTP error,
        // timeout, then any other exception.
        vm.apiCall { throw NoInternetException() }
        vm.apiCall { throw HttpException(Response.error<Any>(401, "".toResponseBody())) }
        vm.apiCall { throw SocketTimeoutException() }
        vm.apiCall { throw IllegalStateException("broken") }
        collector.cancel()

        assertEquals(listOf(2, 3, 4, 5), results.map { it.resultType })
        // The HTTP result carries the status code, and the catch-all result carries the
        // exception's message.
        assertEquals(401, results[1].resCode)
        assertEquals("broken", results[3].error)
        // Only the offline call is kept to be retried.
        assertEquals(1, vm.pendingCalls.size)
    }
}
