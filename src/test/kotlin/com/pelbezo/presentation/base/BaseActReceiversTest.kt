package com.pelbezo.presentation.base

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.pelbezo.App
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.FCMService
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import server.LocalServers

/**
 * The open screen's receivers of the app's pushes (LocalBroadcasts of FCMService): a rejected game
 * challenge tells that the user is busy; a removed profile photo shows the sheet that asks for a new one.
 */
@RunWith(RobolectricTestRunner::class)
class BaseActReceiversTest {
    @After
    fun tearDown() = LocalServers.stop()

    private fun push(vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("app").apply { data.forEach { addData(it.first, it.second) } }.build()
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(message)
    }

    @Test
    fun pushesReachTheOpenScreen() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // What lifecycle-process's startup meta-data does on a device: the app is in the foreground while a screen is started.
        ReflectionHelpers.callInstanceMethod<Unit>(AppInitializer.getInstance(app), "discoverAndInitialize",
            ClassParameter.from(Bundle::class.java, bundleOf(ProcessLifecycleInitializer::class.java.name to "androidx.startup")))
        val session = DashboardSession()
        session.signUp("9000000301", "Ana")
        session.startApp()

        push("type" to "game_reject", "title" to "Trivia", "body" to "Bo is busy")
        session.idle()
        assertEquals(app.getString(R.string.txt_user_is_currently_busy), ShadowToast.getTextOfLatestToast())

        push("type" to "image-moderation", "title" to "Photo removed", "body" to "Upload another one")
        session.idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertEquals("Your profile has been removed", sheet.findViewById<TextView>(R.id.tv_logout_subtitle)!!.text.toString())
        assertTrue(app.prefs.isImageRemoved)
    }
}
