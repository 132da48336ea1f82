/*
 * Builds a paid member by adding a plan and a coupon to the local server state and validating the
 * coupon as that member. Two others then each log in and like that member. Back as the paid
 * member, the test waits until both likes are listed and lays out the list. It finds each liker's
 * row by matching the adapter item's user id, so the checks hold whatever order the server
 * returns.
 */
package com.pelbezo.presentation.dashboard.view.fragment.like

import android.view.View
import com.pelbezo.R
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.presentation.dashboard.view.ProfileActivity
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers

/**
 * The Likes tab from the app's start for a member with a plan: tapping each liker's photo opens
 * that liker's profile, and the message icon opens a chat room with that liker.
 */
@RunWith(RobolectricTestRunner::class)
class LikerProfileTapTest {
    private val session = DashboardSession()

    @Test
    fun eachLikersPhotoOpensTheirProfileAndTheMessageIconTheirRoom() {
        val state = LocalServers.state()
        // The plan that addPlan returns becomes the coupon's plan. The coupon is redeemed just
        // below, while the session is on the newly signed-up member.
        state.addCoupon("WELCOME", state.addPlan("Premium", "premium", 499, 1), false)
        val me = session.signUp("9000003601", "Zoe")
        runBlocking { session.profile.validateCoupon("WELCOME") }
        val likers = listOf(session.signUp("9000003602", "Ana"), session.signUp("9000003603", "Eve"))
        for (number in listOf("9000003602", "9000003603")) {
            // Logging in before each like makes that liker's account the one that sends it.
            session.login(number)
            runBlocking { session.dashboard.addNewLike(me) }
        }
        session.login("9000003601")

        val dashboard = session.startApp()
        dashboard.binding.bottomNav.selectedItemId = R.id.menu_likes
        val likes = dashboard.likeFragment!!
        val list = likes.binding.rcvLikes
        // until keeps polling until both likes are listed; the rows are only laid out after that.
        session.until { likes.likesAdapter.items.size == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // getChildAt takes the adapter index, which equals the child index only while both rows
        // fit in the 1920-pixel layout and the list is unscrolled. An id that is not found gives
        // -1 and so a null row.
        fun row(liker: String) = list.getChildAt(likes.likesAdapter.items.indexOfFirst { it?.user?.id == liker })

        for (liker in likers) {
            row(liker).findViewById<View>(R.id.iv_like_profiles_img)!!.performClick()
            assertEquals(liker, session.started(dashboard, ProfileActivity::class.java).getStringExtra("com.yudiz.profile"))
        }
        row(likers[1]).findViewById<View>(R.id.iv_like_profile_msg)!!.performClick()
        val room = session.started(dashboard, ChatActivity::class.java).getSerializableExtra("1") as GetChatRoom.Data
        // The ids are compared as sets, so either member may be the room's creator or its
        // participator.
        assertEquals(setOf(me, likers[1]), setOf(room.creator?.id, room.participator?.id))
    }
}
