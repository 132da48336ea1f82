package com.pelbezo.presentation.dashboard.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MediaItemBinding2
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import com.pelbezo.presentation.profile.view.ZoomImageAct
import server.LocalServers
import server.edit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Another member's profile, opened from the top card of the home deck: a tap on the photo opens it
 * zoomed; the like reaches the stand-in server and hands the liked card back to the deck (result
 * for request 1009).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    private val session = DashboardSession()

    @Test
    fun theLikeOnAProfileReachesTheServerAndTheDeck() {
        session.signUp("9000000701", "Mia")
        val bo = session.signUp("9000000702", "Bo")
        LocalServers.state().edit(bo, "profile_photo" to "https://media.example/bo.jpg")
        session.login("9000000701")
        val profile = session.openTopCard()
        val pager = profile.binding.viewPager.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val photo = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        DataBindingUtil.getBinding<MediaItemBinding2>(photo)!!.thumbnail.performClick()
        assertEquals("https://media.example/bo.jpg", session.started(profile, ZoomImageAct::class.java).getStringExtra("IMAGE"))
        // The follow state has a view of its own: its change leaves the location row shown.
        assertEquals(View.VISIBLE, profile.binding.layoutStart.visibility)
        profile.viewModel.followed.apply { set(true); set(false) }
        profile.binding.executePendingBindings()
        assertEquals(View.VISIBLE, profile.binding.layoutStart.visibility)

        profile.binding.imageSecond.performClick()
        session.idle()
        assertTrue(profile.isFinishing)
        val result = shadowOf(profile).resultIntent
        assertEquals(bo, result.getStringExtra("data_to_swipe_profile"))
        assertTrue(result.getBooleanExtra("is_profile_liked", false))
        assertEquals(listOf("Mia"), session.likersOf("9000000702"))
    }
}
