package com.pelbezo.presentation.entrymodule.view

import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.pelbezo.App
import com.pelbezo.AppStart
import com.pelbezo.presentation.main.pre_auth.view.LoginAct
import com.pelbezo.presentation.main.pre_auth.view.SplashAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The service-country gate of the login screen: a phone network outside India ends at "app not available". */
@RunWith(RobolectricTestRunner::class)
class AppNotAvailableActTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** Launches the app and opens the login screen it leads to on a phone whose network is in [country]. */
    private fun loginIn(country: String): LoginAct {
        val splash = AppStart.follow(AppStart.launcherIntent(), max = 1).single()
        assertEquals(SplashAct::class.java, splash.javaClass)
        val login = Robolectric.buildActivity(LoginAct::class.java, shadowOf(app).nextStartedActivity)
        // Each screen asks its own TelephonyManager (one per context, as on a device).
        shadowOf(login.get().getSystemService(TelephonyManager::class.java)).setNetworkCountryIso(country)
        return login.setup().get()
    }

    @Test
    fun aPhoneOutsideIndiaIsToldTheAppIsNotAvailable() {
        app.prefs.setLanguage("en")
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        assertFalse(loginIn("in").isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        // No SIM or no network: the country is unknown, so the login stays open.
        assertFalse(loginIn("").isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)

        val login = loginIn("us")
        assertTrue(login.isFinishing)
        assertEquals(AppNotAvailableAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
