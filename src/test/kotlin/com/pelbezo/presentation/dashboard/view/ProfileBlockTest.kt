/*
 * Blocks another member from a profile opened from the home deck. A click on layoutStart opens a
 * popup menu, the Block item is fired through Robolectric's popup shadow, and the bottom sheet's
 * confirm button is clicked. The test waits for the view model's isBlock flag and then reads the
 * server's block list, where Bo's id must be the only entry.
 */
package com.pelbezo.presentation.dashboard.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** A member's profile: Block, once confirmed, blocks the member on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfileBlockTest {
    private val session = DashboardSession()

    @Test
    fun blockFromTheMenuBlocksTheMember() {
        session.signUp("9000000703", "Mia")
        val bo = session.signUp("9000000704", "Bo")
        session.login("9000000703")
        val profile = session.openTopCard()

        profile.binding.layoutStart.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The shadow's stored listener is called with the menu item directly; there is no real
        // popup window to tap.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.menu_block))
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.btn_block)!!.performClick()
        // Polls the condition, covering the server round trip before the flag flips.
        session.until { profile.viewModel.isBlock.get() == true }
        assertEquals(true, profile.viewModel.isBlock.get())
        // Entries are mapped to the blocked member's id, so the list must be exactly Bo.
        assertEquals(listOf(bo), runBlocking { session.profile.getBlockList(0, 10).data?.map { it.blockedTo?.id } })
    }
}
