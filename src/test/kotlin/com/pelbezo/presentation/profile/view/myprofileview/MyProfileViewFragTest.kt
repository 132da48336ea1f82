package com.pelbezo.presentation.profile.view.myprofileview

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MediaItemBinding2
import com.google.android.exoplayer2.ExoPlayer
import com.google.gson.JsonObject
import com.pelbezo.R
import com.pelbezo.presentation.profile.view.ZoomImageAct
import com.pelbezo.presentation.profile.view.ProfileImageTapAction
import com.pelbezo.presentation.profile.view.ProfileSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import server.LocalServers
import server.edit
import server.profileOf
import server.setMedia
import java.time.Duration

/**
 * The preview of one's own profile, opened by a tap on the hub's avatar (the tap action the hub
 * gives its Compose avatar): name and age from the server, and the profile photo first in the
 * slider, before the gallery photos; a long press on a photo opens it zoomed. Shown inside a parent
 * fragment, the preview goes when the parent is removed.
 */
@RunWith(RobolectricTestRunner::class)
class MyProfileViewFragTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun avatarTapPreviewsTheProfileWithItsPhotos() {
        val session = ProfileSession()
        LocalServers.state().edit(session.userId, "profile_photo" to "https://media.example/me.jpg")
        LocalServers.state().setMedia(session.userId, images = 2, videos = 1)
        LocalServers.state().profileOf(session.userId).remove("location")
        ProfileImageTapAction(session.hub()).invoke()
        val preview = session.next(MyProfileViewAct::class.java).supportFragmentManager
            .findFragmentById(R.id.my_profile_view_container) as MyProfileViewFrag

        val age = java.time.Period.between(java.time.LocalDate.of(1998, 1, 1), java.time.LocalDate.now()).years
        assertEquals("Asha Rao, $age", preview.binding.text4.text.toString())
        assertEquals(3, preview.binding.pager.adapter!!.itemCount)
        assertEquals(View.GONE, preview.binding.cardFour.visibility) // no location, no location card

        val pager = preview.binding.pager.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val slide = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        DataBindingUtil.getBinding<MediaItemBinding2>(slide)!!.thumbnail.performLongClick()
        val zoom = session.next(ZoomImageAct::class.java)
        assertEquals("https://media.example/me.jpg", zoom.intent.getStringExtra("IMAGE"))

        val screens = preview.requireActivity().supportFragmentManager
        val parent = Fragment(R.layout.activity_my_profile_view)
        screens.beginTransaction().add(android.R.id.content, parent).commitNow()
        parent.childFragmentManager.beginTransaction().add(R.id.my_profile_view_container, MyProfileViewFrag()).commitNow()
        screens.beginTransaction().remove(parent).commitNow()
        assertEquals(listOf(preview), screens.fragments)

        // Each resume's reload builds a video player in place of the last, which is released; the view's end releases its own.
        val released = { player: ExoPlayer -> player.playbackLooper.thread.run { join(2000); !isAlive } }
        val first = preview.videoPlayer!!
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) screens.beginTransaction().setMaxLifecycle(preview, state).commitNow()
        session.idle()
        assertTrue(released(first))
        val last = preview.videoPlayer!!
        screens.beginTransaction().remove(preview).commitNow()
        assertTrue(released(last))
    }
}

/**
 * One's own profile preview with no intro video. (Its own class: App's start can run once in a test
 * JVM, as the SDK's ContentEventLogger starts its thread once.)
 */
@RunWith(RobolectricTestRunner::class)
class MyProfileViewNoVideoTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun profileWithoutVideosShowsNoVideoCard() {
        val session = ProfileSession()
        ProfileImageTapAction(session.hub()).invoke()
        val preview = session.next(MyProfileViewAct::class.java).supportFragmentManager
            .findFragmentById(R.id.my_profile_view_container) as MyProfileViewFrag

        assertEquals(null, session.serverProfile().data?.media?.profileVideos) // no video list at all
        assertEquals(View.GONE, preview.binding.cardSeven.visibility)
        assertEquals(null, preview.videoPlayer)
    }
}

/**
 * A tap on the voice card's play icon of one's own profile preview plays the remote clip. (Its own
 * class, as above.)
 */
@RunWith(RobolectricTestRunner::class)
class MyProfileViewVoiceTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun voiceTapPreparesTheClipWithoutBlockingAndPlaysItOncePrepared() {
        val session = ProfileSession()
        val voice = "https://media.example/voice0.m4a"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), ShadowMediaPlayer.MediaInfo(10000, 500))
        LocalServers.state().profileOf(session.userId).run { getAsJsonObject("media") ?: JsonObject().also { add("media", it) } }
            .add("profileVoice", JsonObject().apply { addProperty("voice", voice) })
        ProfileImageTapAction(session.hub()).invoke()
        val preview = session.next(MyProfileViewAct::class.java).supportFragmentManager
            .findFragmentById(R.id.my_profile_view_container) as MyProfileViewFrag
        assertEquals(View.VISIBLE, preview.binding.cardTwo.visibility)

        preview.binding.icon1.performClick()
        // The tap returns while the remote clip is still being prepared; it plays once prepared.
        val player = preview.audioPlayer!!
        assertEquals(ShadowMediaPlayer.State.PREPARING, shadowOf(player).state)
        assertEquals(false, preview.viewModel.isAudioStopped.get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)

        preview.binding.icon1.performClick()
        assertEquals(true, preview.viewModel.isAudioStopped.get())
        assertEquals(null, preview.audioPlayer)
    }
}
