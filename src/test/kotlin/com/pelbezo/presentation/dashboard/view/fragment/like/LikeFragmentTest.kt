/*
 * Checks both toggles of the Likes tab in one test. Likes are seeded on the server before the app
 * starts. Each toggle change is followed by an idle before its adapter is checked. Rows are read
 * only after layOut gives the RecyclerView a size, since an unmeasured list has no child views or
 * view holders. The chat room and profile launches are checked through the activity the dashboard
 * starts.
 */
package com.pelbezo.presentation.dashboard.view.fragment.like

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowMatchItemBinding
import com.pelbezo.R
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import com.pelbezo.presentation.profile.view.UserProfileAct
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Likes tab from the app's start: who liked the user (unblurred for a woman, with no "No likes
 * found" beside it) and, on the Matches toggle, the mutual like under its first name; tapping the
 * match opens its chat room, and tapping the liker's photo, for a member without a plan, opens the
 * subscription screen.
 */
@RunWith(RobolectricTestRunner::class)
class LikeFragmentTest {
    private val session = DashboardSession()

    @Test
    fun likesAndMatchesAreListed() {
        val me = session.signUp("9000000401", "Mia")
        session.signUp("9000000402", "Ana")
        // Each addNewLike here is expected to count for the account the session holds at that
        // moment. The expected lists below depend on this order: two one-way likes of me, then a
        // like of bo after logging in as me, which makes that pair mutual.
        runBlocking { session.dashboard.addNewLike(me) }
        val bo = session.signUp("9000000403", "Bo")
        runBlocking { session.dashboard.addNewLike(me) }
        session.login("9000000401")
        runBlocking { session.dashboard.addNewLike(bo) }

        val dashboard = session.startApp()
        dashboard.binding.bottomNav.selectedItemId = R.id.menu_likes
        session.idle()
        val likes = dashboard.likeFragment!!
        // Only the one-way liker is expected in the likes list; the mutual like is expected under
        // Matches instead. The isBlur flag must be false for this row.
        assertEquals(listOf("Ana Test" to false), likes.likesAdapter.items.map { it?.user?.fullName to it?.user?.isBlur })
        assertFalse(likes.binding.subtitleText.isShown)

        likes.binding.toggleGroup.check(R.id.toggle_matches)
        session.idle()
        assertEquals(1, likes.matchesAdapter.items.size)
        layOut(likes.binding.rcvMatches)
        // The name is read through the row's data binding, so layOut must run first to create the
        // child at index 0.
        assertEquals("Bo", DataBindingUtil.getBinding<RowMatchItemBinding>(likes.binding.rcvMatches.getChildAt(0))!!.nameText.text.toString())
        tapFirstRow(likes.binding.rcvMatches)
        // single() fails if the server lists no room or more than one, so the match tap must have
        // led to exactly one.
        val room = runBlocking { session.chat.getChatRooms(0, 20, null).data?.single()!! }
        assertEquals(room.id, (session.started(dashboard, ChatActivity::class.java).getSerializableExtra("1") as GetChatRoom.Data).id)

        likes.binding.toggleGroup.check(R.id.toggle_likes)
        session.idle()
        layOut(likes.binding.rcvLikes)
        likes.binding.rcvLikes.getChildAt(0).findViewById<View>(R.id.iv_like_profiles_img)!!.performClick()
        assertTrue(session.started(dashboard, UserProfileAct::class.java).getBooleanExtra("subscription_request", false))
    }

    /**
     * Measures at exactly 1080 pixels wide and up to 1920 high, then lays out at the measured
     * height. Rows that fit get bound child views; rows past that height would not exist as
     * children.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    /**
     * Lays out before the lookup, because findViewHolderForAdapterPosition returns null for an
     * unbound position and the !! would then throw. It idles afterwards so work started by the
     * click runs before the caller checks it.
     */
    private fun tapFirstRow(list: RecyclerView) {
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        session.idle()
    }
}
