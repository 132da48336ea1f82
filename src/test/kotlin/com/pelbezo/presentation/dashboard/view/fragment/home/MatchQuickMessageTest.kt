package com.pelbezo.presentation.dashboard.view.fragment.home

import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import cardstack.SwipeAnimation
import com.pelbezo.core.model.ChatMessageModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import swipeevents.SwipeDirection

/**
 * The match dialog's quick message, from the app's start with a stored login against the stand-in
 * servers: a like on the deck that makes a match, then the typed message creates the chat room,
 * reaches its history, and its echo on the socket marks it sent in the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class MatchQuickMessageTest {
    private val session = DashboardSession()

    @Test
    fun theMatchDialogCreatesTheRoomAndSendsTheMessage() {
        // What lifecycle-process's startup meta-data does on a device: App connects the socket when a screen starts.
        ReflectionHelpers.callInstanceMethod<Unit>(AppInitializer.getInstance(ApplicationProvider.getApplicationContext()), "discoverAndInitialize",
            ClassParameter.from(Bundle::class.java, bundleOf(ProcessLifecycleInitializer::class.java.name to "androidx.startup")))
        val me = session.signUp("9000001101", "Mia")
        session.signUp("9000001102", "Ana")
        runBlocking { session.dashboard.addNewLike(me) }
        session.login("9000001101")
        val feed = session.startApp().homeFeedFragment!!
        feed.cardStackLayoutManager.settings.swipeAnimation = SwipeAnimation(SwipeDirection.Right, 100, LinearInterpolator())
        feed.binding.cardStack.swipe()
        session.idle()

        val match = feed.childFragmentManager.findFragmentByTag("MatchDialog") as MatchDialogFragment
        match.binding.editText.setText("  Hi Ana ")
        match.binding.imageView.performClick()
        session.idle()
        session.until { match.messageSentFromMatch }
        val room = runBlocking { session.chat.getChatRooms(0, 20, null).data?.single()!! }
        fun history() = runBlocking { session.chat.getChatRoomMessages(0, room.id!!) as ChatMessageModel }
        assertEquals("Hi Ana", history().messageData?.single()?.message?.value)
        assertEquals(true, match.messageSentFromMatch)
    }
}
