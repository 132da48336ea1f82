package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.RawChatsListBinding
import app.databinding.MatchItemBinding
import app.databinding.rcvChats
import app.databinding.rcvNewMatches
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelbezo.AppStart
import com.pelbezo.R
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.dashboard.view.ProfileActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import server.LocalServers

/**
 * The dashboard's chat tab as the app starts it: it lists the rooms the server returns, a message
 * the other user sends moves its room up with the text and an unread count, and a tap opens the chat;
 * the new-matches strip's title reads "New matches" with the server's total beside it, and
 * a tap on a new match in the strip above opens that member's profile, whose chat action (a like of
 * a member already matched, which makes no new match) returns to the chat list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ChatFragmentTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun theChatTabListsTheRoomsFollowsNewMessagesAndOpensTheChatAndTheNewMatch() {
        val session = ChatSession()
        val dashboard = AppStart.follow(AppStart.launcherIntent(), max = 2).last() as DashboardAct
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.menu_chat
        val chats = dashboard.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        val list = chats.binding.rcvChats
        session.until(clock = false) { list.adapter!!.itemCount == 1 && chats.binding.newMatchCount.text.isNotEmpty() }
        assertEquals("1", chats.binding.newMatchCount.text.toString())
        assertEquals("New matches", dashboard.findViewById<TextView>(R.id.tv_new_matches)!!.text.toString())
        fun row() = DataBindingUtil.getBinding<RawChatsListBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Bo Test", row().titleView.text.toString())

        session.boSocket().emit("send-message", JSONObject().put("id", "m-1").put("room_id", session.room.id)
            .put("sender_id", session.bo).put("message_type", "text").put("message_value", "Hi Ana"))
        session.until(clock = false) { row().subtitleView.text.toString() == "Hi Ana" }
        assertEquals("Hi Ana", row().subtitleView.text.toString())
        assertEquals("1", row().badgeView.text.toString())

        row().content.performClick()
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, opened.component?.className)
        assertEquals(session.room.id, (opened.getSerializableExtra("1") as GetChatRoom.Data).id)

        val strip = dashboard.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single().binding.rcvNewMatches
        session.until(clock = false) { strip.adapter!!.itemCount == 1 }
        DataBindingUtil.getBinding<MatchItemBinding>(strip.findViewHolderForAdapterPosition(0)!!.itemView)!!.imageView.performClick()
        // The screens the dashboard started (its location check's too), until the profile.
        val profile = generateSequence { shadowOf(dashboard).nextStartedActivity }.first { it.component?.className == ProfileActivity::class.java.name }
        assertEquals(session.bo, profile.getStringExtra("com.yudiz.matches_from_chat"))

        // The new-matches card's tap collapses the strip (its total too) and a second tap expands it again.
        chats.binding.newMatchView.performClick()
        assertFalse(strip.isShown || chats.binding.newMatchCount.isShown)
        chats.binding.newMatchView.performClick()
        assertTrue(strip.isShown)

        val screen = AppStart.follow(profile, 1).single() as ProfileActivity
        session.until(clock = false) { screen.loginResponse != null }
        screen.binding.cardSecond.performClick()
        session.until(clock = false) { screen.isFinishing }
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("MatchDialog"))
        assertEquals(session.bo, shadowOf(screen).resultIntent.getStringExtra("com.yudiz.matches_from_chat"))
    }
}
