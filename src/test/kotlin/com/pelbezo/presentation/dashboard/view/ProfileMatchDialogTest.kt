package com.pelbezo.presentation.dashboard.view

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.pelbezo.core.model.ChatMessageModel
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import com.pelbezo.presentation.dashboard.view.fragment.home.MatchDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * A like on a member's profile that makes a match opens the match dialog over the profile (without
 * the home deck's "keep seeing" button), and its quick message reaches the chat room's history.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileMatchDialogTest {
    private val session = DashboardSession()

    @Test
    fun theMatchDialogOverAProfileSendsTheMessage() {
        // What lifecycle-process's startup meta-data does on a device: App connects the socket when a screen starts.
        ReflectionHelpers.callInstanceMethod<Unit>(AppInitializer.getInstance(ApplicationProvider.getApplicationContext()), "discoverAndInitialize",
            ClassParameter.from(Bundle::class.java, bundleOf(ProcessLifecycleInitializer::class.java.name to "androidx.startup")))
        val me = session.signUp("9000000711", "Mia")
        session.signUp("9000000712", "Bo")
        runBlocking { session.dashboard.addNewLike(me) }
        session.login("9000000711")
        val profile = session.openTopCard()

        profile.binding.imageSecond.performClick()
        session.idle()
        val match = profile.supportFragmentManager.findFragmentByTag("MatchDialog") as MatchDialogFragment
        match.binding.editText.setText(" Hi Bo  ")
        match.binding.imageView.performClick()
        session.idle()
        session.until { match.messageSentFromMatch }
        val room = runBlocking { session.chat.getChatRooms(0, 20, null).data?.single()!! }
        assertEquals("Hi Bo", runBlocking { (session.chat.getChatRoomMessages(0, room.id!!) as ChatMessageModel).messageData?.single()?.message?.value })
    }
}
