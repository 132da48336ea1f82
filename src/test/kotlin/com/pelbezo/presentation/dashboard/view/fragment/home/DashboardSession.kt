package com.pelbezo.presentation.dashboard.view.fragment.home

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
import com.pelbezo.data.api.service.ChatService
import com.pelbezo.data.api.service.DashboardService
import com.pelbezo.data.api.service.EntryModuleService
import com.pelbezo.data.api.service.ProfileService
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.dashboard.view.ProfileActivity
import dashboard.datasource.ChatDataSource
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
    val profile = ProfileDataSource(retrofit.create(ProfileService::class.java)).apply { networkUtil = network }
    val chat = ChatDataSource(retrofit.create(ChatService::class.java)).apply { networkUtil = network }

    fun signUp(number: String, name: String, gender: String = "Female", city: String = "Pune"): String = runBlocking {
        prefs.setAuthToken(null)
        val customId = entry.sendOTP(number).data?.customerID!!
        entry.verifyOTP(customId, LocalServers.state().lastOtpSentTo(number))
        val login = entry.registerUser(null, name, "Test", "+91", number, null, "2000-01-01", gender, null, city,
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

    /** Idles until [done] holds (at most 40 rounds), as the stand-in servers answer. */
    fun until(done: () -> Boolean) {
        repeat(40) { if (done()) return; idle() }
    }

    /** Who liked the member with this number and is still unanswered (their Likes list), as that member. */
    fun likersOf(number: String): List<String?> {
        login(number)
        return runBlocking { dashboard.getLikes(20, 0).likes?.data?.map { it.user?.firstName } }.orEmpty()
    }

    /** The intent [activity] started for a [type] screen, once it has (other screens it started are passed over). */
    fun started(activity: Activity, type: Class<out Activity>): Intent {
        repeat(40) {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == type.name }?.let { return it }
            idle()
        }
        throw AssertionError("${type.simpleName} was not started")
    }

    /** The launcher with the stored login: the splash, then the dashboard. */
    fun startApp(): DashboardAct {
        prefs.setLanguage("en")
        val dashboardAct = AppStart.follow(AppStart.launcherIntent(), 2).last() as DashboardAct
        idle()
        return dashboardAct
    }

    /** The app started and the deck's top card tapped, as the user opens a member's profile. */
    fun openTopCard(): ProfileActivity {
        val dashboard = startApp()
        val card = dashboard.homeFeedFragment!!.binding.cardStack.findViewHolderForAdapterPosition(0) as ProfileCardAdapter.CardViewHolder
        card.binding.cardOne.performClick()
        return (AppStart.follow(started(dashboard, ProfileActivity::class.java), 1).single() as ProfileActivity).also { idle() }
    }
}
