/*
 * Sets up a logged-in session and a second server user blocked by it, then opens the blocked list
 * from settings. It lays out the list so its rows get view holders and checks the row's name and
 * age. It then unblocks and checks both the adapter and the server's list.
 */
package com.pelbezo.presentation.profile.view

import android.view.View
import androidx.databinding.DataBindingUtil
import java.time.LocalDate
import app.databinding.ItemBlockedUserBinding
import com.pelbezo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers
import server.addUser
import server.blockUser
import server.blockedIds

/** Blocked users, from the settings: the server's block list is shown, and unblock takes the row away and the server forgets the block. */
@RunWith(RobolectricTestRunner::class)
class BlockedUserActTest {
    /**
     * Stops the local servers after each test, so the next one starts from fresh state.
     */
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun blockedUserIsListedAndUnblocked() {
        val session = ProfileSession()
        // The birth date is thirty years and one day back, so the age shown is 30 on any run date.
        val other = LocalServers.state().addUser("first_name" to "Ravi", "last_name" to "K", "birth_date" to LocalDate.now().minusYears(30).minusDays(1).toString())
        LocalServers.state().blockUser(session.userId, other)
        session.settings().binding.firstCard.performClick()
        val blocked = session.next(BlockedUserAct::class.java)

        val list = blocked.binding.recyclerView
        assertEquals(1, list.adapter!!.itemCount)
        assertFalse(blocked.findViewById<View>(R.id.tv_no_block_user)!!.isShown)
        // Robolectric runs no layout pass here. Measuring at 1080 px wide with unbounded height,
        // then laying out, binds the rows; without it, findViewHolderForAdapterPosition returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ravi K, 30", DataBindingUtil.getBinding<ItemBlockedUserBinding>(row)!!.nameText.text.toString())
        row.findViewById<View>(R.id.card_btn_unblock)!!.performClick()
        session.idle()
        assertEquals(0, blocked.binding.recyclerView.adapter!!.itemCount)
        assertEquals(emptyList<String>(), LocalServers.state().blockedIds(session.userId))
    }
}
