/*
 * Gives the user a profile photo and three gallery images, then twice taps the remove button of
 * the grid item at position 1. Afterwards only profileImages2 must remain in the server's profile.
 * The grid is measured and laid out again before each tap because a removal changes its rows.
 */
package com.pelbezo.presentation.profile.view.myprofileview

import android.view.View
import app.databinding.rvImageViews
import com.pelbezo.presentation.profile.view.ProfileSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers
import server.edit
import server.profileOf
import server.setMedia

/** The editor's photo grid: a photo's remove button deletes that photo from the profile, and the next one after it. */
@RunWith(RobolectricTestRunner::class)
class EditorPhotosTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun removedPhotosLeaveTheProfile() {
        val session = ProfileSession()
        LocalServers.state().edit(session.userId, "profile_photo" to "https://media.example/me.jpg")
        LocalServers.state().setMedia(session.userId, images = 3, videos = 0)
        val images = { LocalServers.state().profileOf(session.userId).getAsJsonObject("media").getAsJsonArray("profileImages") }
        // This edits the server's stored JSON in place, appending ".jpg" to each image URL before
        // the editor loads the profile.
        images().forEach { it.asJsonObject.addProperty("url", it.asJsonObject.get("url").asString + ".jpg") }
        val grid = session.editor().binding.rvImageViews
        repeat(2) {
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            grid.layout(0, 0, 1080, grid.measuredHeight)
            (grid.findViewHolderForAdapterPosition(1) as ImgAdapter.ImgViewHolder).binding.firstImage.performClick()
            session.idle()
        }
        // images() reads the server state again, so this sees the result of both removals.
        assertEquals(listOf("profileImages2"), images().map { it.asJsonObject.get("id").asString })
    }
}
