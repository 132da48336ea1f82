package com.pelbezo.presentation.dashboard.view.fragment.like

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelbezo.R
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.core.model.LikesModel
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import com.pelbezo.presentation.profile.view.UserProfileAct
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Likes tab from the app's start: who liked the user (unblurred for a woman) and, on the
 * Matches toggle, the mutual like; tapping the match opens its chat room, tapping the liker opens
 * the liker's screen with the liker.
 */
@RunWith(RobolectricTestRunner::class)
class LikeFragmentTest {
    private val session = DashboardSession()

    @Test
    fun likesAndMatchesAreListed() {
        val me = session.signUp("9000000401", "Mia")
        val ana = session.signUp("9000000402", "Ana")
        runBlocking { session.dashboard.addNewLike(me) }
        val bo = session.signUp("9000000403", "Bo")
        runBlocking { session.dashboard.addNewLike(me) }
        session.login("9000000401")
        runBlocking { session.dashboard.addNewLike(bo) }

        val dashboard = session.startApp()
        val likes = dashboard.likeFragment!!
        assertEquals(listOf("Ana Test" to false), likes.likesAdapter.items.map { it?.user?.fullName to it?.user?.isBlur })

        likes.binding.toggleGroup.check(R.id.toggle_matches)
        session.idle()
        assertEquals(1, likes.matchesAdapter.items.size)
        tapFirstRow(likes.binding.rcvMatches)
        val room = runBlocking { session.chat.getChatRooms(0, 20, null).data?.single()!! }
        assertEquals(room.id, (session.started(dashboard, ChatActivity::class.java).getSerializableExtra("1") as GetChatRoom.Data).id)

        likes.binding.toggleGroup.check(R.id.toggle_likes)
        session.idle()
        tapFirstRow(likes.binding.rcvLikes)
        assertEquals(ana, (session.started(dashboard, UserProfileAct::class.java).getSerializableExtra("1") as LikesModel.LikesDataItem).user?.id)
    }

    private fun tapFirstRow(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        session.idle()
    }
}
