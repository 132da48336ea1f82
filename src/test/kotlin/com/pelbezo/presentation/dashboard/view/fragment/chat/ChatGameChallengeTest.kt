/*
 * Sends a game_play push from Bo to Ana into a newly built FCMService while Ana's chat is open. It
 * then reads the dialogs that follow by walking each dialog window's view tree for its data
 * bindings. The first dialog's card carries the push body, and its positive button leads to a
 * second dialog whose text is the plan offer.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ActionCardBinding
import app.databinding.ChatRoomItemBinding2
import com.google.firebase.messaging.RemoteMessage
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.FCMService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.LocalServers

/**
 * A game challenge pushed while the chat is open: the push reaches the open screen, which asks to
 * play or reject; accepting needs a plan, so a user without one is offered it instead.
 */
@RunWith(RobolectricTestRunner::class)
class ChatGameChallengeTest {
    @After
    fun tearDown() = LocalServers.stop()

    /** The bindings of a dialog's views, outermost first. */
    private fun bindings(view: View): List<ViewDataBinding> = listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(view)) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { bindings(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aChallengeWhileChattingAsksToPlayAndAcceptingNeedsAPlan() {
        val session = ChatSession()
        val activity = session.openChat()
        val push = RemoteMessage.Builder("app").addData("type", "game_play").addData("title", "Game time")
            .addData("body", "Bo challenges you").addData("sender_id", session.bo).addData("receiver_id", session.ana).build()
        // The service goes through Robolectric's lifecycle so its onCreate runs, and the push is
        // then handed straight to onMessageReceived in place of a Firebase delivery.
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(push)
        session.idle()

        // single() fails the test if the latest dialog has no action card or more than one.
        val card = bindings(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ActionCardBinding>().single()
        assertEquals("Bo challenges you", card.titleText.text.toString())
        card.positiveButton.performClick()
        session.idle()
        val offer = bindings(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ChatRoomItemBinding2>().single()
        // The offer text is compared against the string resource, not a literal.
        assertEquals(activity.getString(R.string.subscribe_to_hi_hello_to_play_the_game), offer.nameText.text.toString())
    }
}
