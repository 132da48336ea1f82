package com.pelbezo.presentation.profile.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.entry.datasource.LoginDataSource
import app.network.AuthInterceptor
import app.profile.datasource.ProfileDataSource
import app.sdk.ApiServer
import app.ui3.NetworkUtil
import com.google.gson.Gson
import com.pelbezo.App
import com.pelbezo.AppStart
import com.pelbezo.R
import com.pelbezo.core.model.GetViewProfileModel
import com.pelbezo.data.api.service.DashboardService
import com.pelbezo.data.api.service.EntryModuleService
import dashboard.datasource.DashboardDataSource
import com.pelbezo.data.api.service.ProfileService
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.profile.view.myprofileview.EditProfileViewFrag
import com.pelbezo.presentation.profile.view.myprofileview.MyProfileViewAct
import com.pelbezo.presentation.profile.view.myprofileview.ProfileComplicationFrag
import app.databinding.ivProfilePic
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.LocalServers

/**
 * A signed-up user whose login is stored as the app stores it, the app started from its launcher
 * (which opens the dashboard) and the screens reached from there; the server read back through
 * the app's own profile data source.
 */
class ProfileSession {
    val app = ApplicationProvider.getApplicationContext<App>()
    val prefs = app.prefs
    private val retrofit = Retrofit.Builder().baseUrl(ApiServer.url).addConverterFactory(GsonConverterFactory.create(Gson()))
        .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(prefs)).build()).build()
    val profile = ProfileDataSource(retrofit.create(ProfileService::class.java)).apply { networkUtil = NetworkUtil(app) }
    val userId: String

    init {
        // A signed-up user's device has given the app its location (sign-up asks for it).
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val entry = LoginDataSource(retrofit.create(EntryModuleService::class.java)).apply { networkUtil = NetworkUtil(app) }
        userId = runBlocking {
            val customId = entry.sendOTP("9000000201").data?.customerID!!
            entry.verifyOTP(customId, LocalServers.state().lastOtpSentTo("9000000201"))
            val login = entry.registerUser(null, "Asha", "Rao", "+91", "9000000201", null, "1998-01-01", "female", null, "Pune",
                null, null, "en", null, null, null, null, "normal", "0", "android", "1.0").loginData
            prefs.setLanguage("en")
            prefs.countryCode = "91"
            prefs.setAuthToken(login.meta?.authToken)
            prefs.setLoginResponse(login)
            login.data?.id!!
        }
    }

    fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    /** The launcher's screens: with the stored login the second one is the dashboard. */
    fun dashboard(): DashboardAct {
        val screens = AppStart.follow(AppStart.launcherIntent(), max = 2)
        return screens.last() as DashboardAct
    }

    /** The intent of the screen asked for last, which must be a [type]. */
    fun nextIntent(type: Class<out Activity>): Intent = shadowOf(app).nextStartedActivity.also {
        assertEquals(type.name, it.component?.className)
    }

    /** Starts the activity asked for last, as the system would, and lets it load. */
    fun <T : Activity> next(type: Class<T>, intent: Intent = nextIntent(type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** The hub, as the dashboard's avatar opens it. */
    fun hub(): UserProfileAct {
        val dashboard = dashboard()
        idle()
        dashboard.homeFeedFragment!!.binding.ivProfilePic.performClick()
        return next(UserProfileAct::class.java)
    }

    /** The settings, as the hub's gear icon opens them. */
    fun settings(hub: UserProfileAct = hub()): SettingAct {
        hub.binding.sheetView.iconEnd.performClick()
        return next(SettingAct::class.java)
    }

    /** The profile editor, as the hub's "edit profile" and the checklist's basic-info entry open it. */
    fun editor(hub: UserProfileAct = hub()): EditProfileViewFrag {
        hub.binding.detailView.performClick()
        val host = next(MyProfileViewAct::class.java)
        (host.supportFragmentManager.findFragmentById(R.id.my_profile_view_container) as ProfileComplicationFrag)
            .binding.tabOne.mcCompletionTabTopLayer.performClick()
        idle()
        return host.supportFragmentManager.findFragmentById(R.id.my_profile_view_container) as EditProfileViewFrag
    }

    fun serverProfile(): GetViewProfileModel = runBlocking { profile.getViewProfile(userId) }

    /** The discovery settings as the Search tab reads them back. */
    fun serverDiscovery() = runBlocking { DashboardDataSource(retrofit.create(DashboardService::class.java)).apply { networkUtil = NetworkUtil(app) }.getDiscovery() }
}
