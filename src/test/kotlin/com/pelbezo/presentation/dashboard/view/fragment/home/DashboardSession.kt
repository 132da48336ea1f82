package com.pelbezo.presentation.dashboard.view.fragment.home

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.entry.datasource.LoginDataSource
import app.network.AuthInterceptor
import app.sdk.ApiServer
import app.ui3.NetworkUtil
import com.google.gson.Gson
import com.pelbezo.App
import com.pelbezo.AppStart
import com.pelbezo.data.api.service.DashboardService
import com.pelbezo.data.api.service.EntryModuleService
import com.pelbezo.presentation.dashboard.view.DashboardAct
import dashboard.datasource.DashboardDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.LocalServers

/** Users on the stand-in server, signed up as the app signs them up, and the app started from its launcher with one of them logged in. */
class DashboardSession {
    val prefs = ApplicationProvider.getApplicationContext<App>().prefs
    private val retrofit = Retrofit.Builder().baseUrl(ApiServer.url).addConverterFactory(GsonConverterFactory.create(Gson()))
        .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(prefs)).build()).build()
    private val network = NetworkUtil(ApplicationProvider.getApplicationContext())
    private val entry = LoginDataSource(retrofit.create(EntryModuleService::class.java)).apply { networkUtil = network }
    /** Requests as the user signed up or logged in last. */
    val dashboard = DashboardDataSource(retrofit.create(DashboardService::class.java)).apply { networkUtil = network }

    fun signUp(number: String, name: String, gender: String = "Female"): String = runBlocking {
        prefs.setAuthToken(null)
        val customId = entry.sendOTP(number).data?.customerID!!
        entry.verifyOTP(customId, LocalServers.state().lastOtpSentTo(number))
        val login = entry.registerUser(null, name, "Test", "+91", number, null, "2000-01-01", gender, null, "Pune",
            null, null, "en", null, null, null, null, "normal", "0", "android", "1.0").loginData
        prefs.setAuthToken(login.meta?.authToken)
        prefs.setLoginResponse(login)
        login.data?.id!!
    }

    fun login(number: String) = runBlocking {
        val login = entry.login(number, entry.genChecksum(number).data?.checksum!!).loginData
        prefs.setAuthToken(login.meta?.authToken)
        prefs.setLoginResponse(login)
    }

    fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    /** The launcher with the stored login: the splash, then the dashboard. */
    fun startApp(): DashboardAct {
        prefs.setLanguage("en")
        val dashboardAct = AppStart.follow(AppStart.launcherIntent(), 2).last() as DashboardAct
        idle()
        return dashboardAct
    }
}
