/*
 * Simulates the connection through Robolectric's ConnectivityManager shadow: going offline clears
 * the active network info and calls onLost on every registered callback, and coming back restores
 * the saved info and calls onAvailable. The first round checks that the gate opens and restarts
 * the app at SplashAct. The second builds a fresh gate and takes it through pause, stop and
 * restart before the connection returns.
 */
package com.pelbezo.presentation.entrymodule.view

import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.pelbezo.App
import com.pelbezo.AppStart
import com.pelbezo.presentation.dashboard.view.NoInternetActivity
import com.pelbezo.presentation.main.pre_auth.view.SplashAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** The offline gate: a screen that loses the connection gives way to NoInternetActivity, which restarts the app once it is back, also after being sent to the background and back. */
@RunWith(RobolectricTestRunner::class)
class OfflineGateTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * Twenty rounds of draining the main looper, 50 ms apart, about a second in all, let
     * background work post back to the main thread.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @Test
    fun aLostConnectionWaitsOnTheOfflineScreenAndRestartsTheAppWhenItIsBack() {
        app.prefs.setLanguage("en")
        // Follows the launcher up to two screens, so the app is running when the connection drops.
        AppStart.follow(AppStart.launcherIntent(), max = 2)
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        // The same Network is passed to each onLost and onAvailable below.
        val network = ShadowNetwork.newInstance(1)
        // Saved before it is cleared, so the same online info can be restored twice later.
        @Suppress("DEPRECATION") val online = manager.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        idle()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NoInternetActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(NoInternetActivity::class.java, intent).setup()
        val offline = screen.get()
        connectivity.setActiveNetworkInfo(online)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        idle()

        assertEquals(SplashAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(offline.isFinishing)

        // Sent to the background and back while offline, the screen still restarts the app.
        screen.pause().stop().destroy()
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        idle()
        // Clears the starts queued by the second loss, so the next read sees only the one caused
        // by reconnecting.
        shadowOf(app).clearNextStartedActivities()
        val again = Robolectric.buildActivity(NoInternetActivity::class.java, intent).setup().pause().stop().restart().start().resume().get()
        connectivity.setActiveNetworkInfo(online)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        idle()
        // Safe calls make a missing start fail the assertion instead of throwing.
        assertEquals(SplashAct::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(again.isFinishing)
    }
}
