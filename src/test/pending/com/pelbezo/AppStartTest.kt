package com.pelbezo

import androidx.test.core.app.ApplicationProvider
import app.storage.SecurePrefs
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.main.pre_auth.view.LanguageSelectionAct
import com.pelbezo.presentation.main.pre_auth.view.LoginAct
import com.pelbezo.presentation.main.pre_auth.view.SplashAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launcher decides the first screen from what is stored, as App and SplashAct are started by the system. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val prefs get() = SecurePrefs(ApplicationProvider.getApplicationContext<App>())

    private fun screens() = AppStart.follow(AppStart.launcherIntent(), 2).map { it.javaClass }

    @Test
    fun firstRunOpensTheLanguageChoice() {
        assertEquals(listOf(SplashAct::class.java, LanguageSelectionAct::class.java), screens())
    }

    @Test
    fun laterRunWithoutLoginOpensLogin() {
        prefs.setLanguage("en")
        assertEquals(LoginAct::class.java, screens()[1])
    }

    @Test
    fun storedLoginOpensTheDashboard() {
        prefs.authToken = "token"
        assertEquals(DashboardAct::class.java, screens()[1])
    }
}
