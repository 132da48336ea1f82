/*
 * Seeds three community slugs, opens the community picker from the editor's prompt list and
 * narrows it with a search. It then picks the one row left and checks the slug that the server
 * stored under my_things.community. Before idling, the test moves the main looper's clock forward
 * by a second, so any work posted with a delay after the text change gets to run.
 */
package com.pelbezo.presentation.profile.view.myprofileview

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.SlugItemBinding4
import com.pelbezo.R
import com.pelbezo.presentation.profile.view.ProfileSession
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers
import server.profileOf

/** The editor's community row opens a searchable list of the server's communities, each row named; the one picked is saved to the profile. */
@RunWith(RobolectricTestRunner::class)
class CommunityFragTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun communityIsSearchedAndSaved() {
        val session = ProfileSession()
        // Two of the three start with "mar", but only Marwari matches "marw".
        for ((slug, value) in listOf("maratha" to "Maratha", "marwari" to "Marwari", "tamil" to "Tamil")) {
            LocalServers.state().addSlug("community", slug, value)
        }
        val editor = session.editor()
        val things = editor.binding.promptList
        // All rows laid out, as the editor's scroll view lets the list grow.
        things.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        things.layout(0, 0, 1080, things.measuredHeight)
        // Position 6 of the prompt list is the community row.
        things.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        session.idle()
        val community = editor.requireActivity().supportFragmentManager.findFragmentById(R.id.my_profile_view_container) as CommunityFrag
        // All three seeded communities are listed before any search.
        assertEquals(3, community.binding.recyclerView.adapter!!.itemCount)

        community.binding.emailInput.setText("marw")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        session.idle()
        assertEquals(1, community.binding.recyclerView.adapter!!.itemCount)
        val row = DataBindingUtil.getBinding<SlugItemBinding4>(community.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Marwari", row.titleText.text.toString())
        // Tapping the title picks the row, and the compilation button then saves the pick.
        row.titleText.performClick()
        community.binding.compilationButton.button.performClick()
        session.idle()
        // The profile stores the slug, not the shown name.
        assertEquals("marwari", LocalServers.state().profileOf(session.userId).getAsJsonObject("my_things").getAsJsonObject("community").get("slug").asString)
    }
}
