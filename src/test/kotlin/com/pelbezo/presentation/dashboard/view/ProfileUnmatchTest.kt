/*
 * Gives Mia two matches: Bo and Ana each like her after signing up, and once she logs in she likes
 * each of them back. Bo's profile is opened from his row in the chat tab's new-matches list, and
 * he is unmatched through the profile menu and its bottom sheet. The test then polls the server's
 * new-matches list until one entry remains, which must be Ana.
 */
package com.pelbezo.presentation.dashboard.view

import android.view.View
import app.databinding.rcvNewMatches
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.AppStart
import com.pelbezo.R
import com.pelbezo.core.model.MatchDataItem
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Unmatch from a match's profile (opened from the chat tab's new matches) removes that match on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfileUnmatchTest {
    private val session = DashboardSession()

    @Test
    fun unmatchRemovesTheMatch() {
        val me = session.signUp("9000000721", "Mia")
        val bo = session.signUp("9000000722", "Bo")
        // Called right after Bo's sign-up, with Mia's id as the target of the like.
        runBlocking { session.dashboard.addNewLike(me) }
        val ana = session.signUp("9000000723", "Ana")
        runBlocking { session.dashboard.addNewLike(me) }
        session.login("9000000721")
        // Mia's likes of Bo and Ana come after her login, completing both matches.
        runBlocking { session.dashboard.addNewLike(bo); session.dashboard.addNewLike(ana) }
        val dashboard = session.startApp()
        // Setting selectedItemId switches tabs as a tap would; idle lets the chat fragment load
        // its lists.
        dashboard.binding.bottomNav.selectedItemId = R.id.menu_chat
        session.idle()

        val list = (dashboard.fragments[4] as ChatFragment).binding.rcvNewMatches
        // The list is measured and laid out by hand. Without a layout pass no view holders exist,
        // and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        @Suppress("UNCHECKED_CAST")
        val row = (list.adapter as app.list.BindingListAdapter<MatchDataItem>).items.indexOfFirst { it?.matchedUser?.id == bo }
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.iv_match_profiles_img)!!.performClick()
        // The intent the dashboard started is handed to AppStart.follow, which builds the profile
        // screen.
        val profile = AppStart.follow(session.started(dashboard, ProfileActivity::class.java), 1).single() as ProfileActivity
        session.idle()

        profile.binding.layoutStart.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.unmatch))
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.btn_click_action)!!.performClick()
        // Reads the matched user ids on the server's first page of new matches.
        fun matched() = runBlocking { session.chat.newMatches(20, 0, null).data?.map { it?.matchedUser?.id } }
        // Waits for the count to fall from two to one, so the unmatch has reached the server.
        session.until { matched()?.size == 1 }
        assertEquals(listOf(ana), matched())
    }
}
