package com.pelbezo

import androidx.test.core.app.ApplicationProvider
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.main.pre_auth.view.LanguageSelectionAct
import com.pelbezo.presentation.main.pre_auth.view.LoginAct
import com.pelbezo.presentation.main.pre_auth.view.SplashAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Activity
import android.os.Looper
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The launcher decides the first screen from what is stored, as App and SplashAct are started by the
 * system: language choice on a first run, then login, and the dashboard with a stored login. One test,
 * since App starts once per process (its SDK threads are process-wide).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val prefs get() = ApplicationProvider.getApplicationContext<App>().prefs

    /** The launcher and the class of the screen that it opens. */
    @Suppress("UNCHECKED_CAST")
    private fun screens(): List<Class<*>> {
        val launcher = AppStart.launcherIntent()
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        AppStart.waitUntil { splash.isFinishing }
        val next = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
        return listOf(Class.forName(launcher.component!!.className), Class.forName(next.component!!.className))
    }

    @Test
    fun launcherOpensLanguageThenLoginThenTheDashboard() {
        assertEquals(listOf(SplashAct::class.java, LanguageSelectionAct::class.java), screens())
        prefs.setLanguage("en")
        assertEquals(LoginAct::class.java, screens()[1])
        prefs.authToken = "token"
        assertEquals(DashboardAct::class.java, screens()[1])
    }
}
