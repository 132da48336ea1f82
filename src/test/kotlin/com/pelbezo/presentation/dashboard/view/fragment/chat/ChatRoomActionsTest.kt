/*
 * Opens Ana's chat through ChatSession and drives each room action through its own control: the
 * vanish button and its confirm dialog, the options popup's clear item, and the unmatch sheet.
 * After each step it polls both the server, through Ana's ChatDataSource, and the screen. Each
 * step starts from the room state the one before left behind, so their order matters.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.view.View
import android.view.ViewGroup
import app.databinding.DialogButtonsBinding2
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.checkbox.getCheckBoxPrompt
import com.pelbezo.R
import com.pelbezo.core.model.ChatMessageModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import server.LocalServers

/**
 * The chat screen's room actions reach the server: vanish mode (and a message sent in it vanishes),
 * clear history from the options menu (its items and the dialog's buttons read as plain words), and
 * unmatch, which closes the chat. (Block: ChatActivityTest.)
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoomActionsTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun vanishModeClearAndUnmatchReachTheServer() {
        val session = ChatSession()
        val activity = session.openChat()
        // Reads page 0 of the room's messages straight from the server, so the asserts see what
        // was stored, not what the screen keeps.
        fun history() = runBlocking { session.chat.getChatRoomMessages(0, session.room.id!!) as ChatMessageModel }
        fun menu(item: Int) {
            activity.binding.ivChatOption.performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            // Robolectric draws no popup to tap, so the item is handed to the popup's click
            // listener directly.
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        }

        activity.binding.ivVanishMode.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).apply {
            getCheckBoxPrompt().isChecked = true
            getActionButton(WhichButton.POSITIVE).performClick()
        }
        // The test waits for the banner to show and only then checks the server flag.
        session.until { activity.binding.llVanishMode.visibility == View.VISIBLE }
        assertEquals(true, history().meta?.isVanishModeEnabled)
        assertEquals(View.VISIBLE, activity.binding.llVanishMode.visibility)
        activity.binding.edText.setText("gone soon")
        activity.binding.ivSend.performClick()
        // The room has no messages before this send, so a count of one means the message just
        // sent.
        session.until { history().messageData?.size == 1 }
        assertEquals(true, activity.viewModel.pendingMessages[0]?.isVanished)
        assertEquals(true, history().messageData?.single()?.isVanished)

        activity.binding.ivChatOption.performClick()
        val options = ShadowPopupMenu.getLatestPopupMenu().menu
        assertEquals(listOf("Unmatch", "Clear chat history", "Block"), (0 until options.size()).map { options.getItem(it).title.toString() })
        menu(R.id.menu_clear_chat)
        (ShadowDialog.getLatestDialog() as MaterialDialog).apply {
            assertEquals("Cancel", getActionButton(WhichButton.NEGATIVE).text.toString())
            getActionButton(WhichButton.POSITIVE).performClick()
        }
        session.until { history().messageData?.isEmpty() == true && activity.viewModel.pendingMessages.isEmpty() }
        assertEquals(0, history().messageData?.size)
        assertTrue(activity.viewModel.pendingMessages.isEmpty())

        menu(R.id.menu_unmatch)
        // Searches the dialog's views depth-first for the first DialogButtonsBinding2 and gives
        // null when there is none; the !! below then fails the test.
        fun sheet(view: View): DialogButtonsBinding2? = DataBindingUtil.getBinding(view)
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { sheet(group.getChildAt(it)) } }
        sheet(ShadowDialog.getLatestDialog().window!!.decorView)!!.confirmButton.performClick()
        session.until { activity.isFinishing }
        // The same room query ChatSession used to find the room now returns no rooms for Ana.
        assertEquals(0, runBlocking { session.chat.getChatRooms(0, 20, null).data?.size })
        assertTrue(activity.isFinishing)
    }
}
