/*
 * Stores a logged-in user, then starts the app from the launcher and checks that an update screen
 * is started with the texts from the remote config. storeLogin goes through LoginDataSource
 * against the server directly: it sends the OTP, verifies it with the code the server recorded,
 * registers, then stores the token and the login in prefs. With a login stored, the launcher ends
 * at DashboardAct.
 */
package com.pelbezo.presentation.entrymodule.view

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.entry.datasource.LoginDataSource
import app.sdk.ApiServer
import app.ui3.NetworkUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.pelbezo.App
import com.pelbezo.AppStart
import com.pelbezo.R
import com.pelbezo.data.api.service.EntryModuleService
import com.pelbezo.presentation.dashboard.view.AppUpdateAvailableActivity
import com.pelbezo.presentation.dashboard.view.DashboardAct
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.LocalServers

/** A version newer than the app's in the remote config opens the update screen over the dashboard. */
@RunWith(RobolectricTestRunner::class)
class UpdateGateTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** A user signed up on the stand-in server, the login stored as the app stores it. */
    private fun storeLogin() = runBlocking {
        // Builds its own Retrofit client on the server url; networkUtil is assigned after
        // construction, before any call.
        val entry = LoginDataSource(Retrofit.Builder().baseUrl(ApiServer.url).addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(EntryModuleService::class.java)).apply { networkUtil = NetworkUtil(app) }
        // The customer id returned by the send ties the verify call to that code.
        val customId = entry.sendOTP("9000000301").data?.customerID!!
        entry.verifyOTP(customId, LocalServers.state().lastOtpSentTo("9000000301"))
        val login = entry.registerUser(null, "Asha", "Rao", "+91", "9000000301", null, "1998-01-01", "Female", null, "Pune",
            null, null, "en", null, null, null, null, "normal", "0", "android", "1.0").loginData
        app.prefs.setLanguage("en")
        app.prefs.setAuthToken(login.meta?.authToken)
        // The token is stored apart from the login response, and both are stored before the
        // launch.
        app.prefs.setLoginResponse(login)
    }

    @Test
    fun aNewerVersionInTheRemoteConfigOpensTheUpdateScreen() {
        // Set before the launch, so this JSON is the config value present when the app reads
        // app_update_config.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("app_update_config" to
            """{"currentAppVersionCode":101070,"isForceUpdate":false,"title":"Update Pelbezo","description":"New","btnText":"Update","skipBtnText":"Later"}"""))
        storeLogin()

        AppStart.follow(AppStart.launcherIntent(), max = 2).last() as DashboardAct
        // Each read of nextStartedActivity pops one start, and the sequence drains them until it
        // reaches the update screen, skipping any other starts. If none matches, the null at the
        // end stops the sequence and first throws NoSuchElementException.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == AppUpdateAvailableActivity::class.java.name }
        val update = Robolectric.buildActivity(AppUpdateAvailableActivity::class.java, intent).setup().get()
        assertEquals("Update", update.findViewById<TextView>(R.id.btn_update_now)!!.text.toString())
        assertEquals("Later", update.findViewById<TextView>(R.id.btn_no_thanks)!!.text.toString())
        assertEquals("Update Pelbezo", update.findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }
}
