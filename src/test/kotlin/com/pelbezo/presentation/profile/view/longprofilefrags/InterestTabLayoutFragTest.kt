package com.pelbezo.presentation.profile.view.longprofilefrags

import android.os.Looper
import android.view.View
import com.pelbezo.presentation.profile.view.ProfileSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers
import zalvetro.InterestItemClickHandler
import java.time.Duration

/**
 * A third-level category in the long-profile editor opens the tabbed chooser: a tab per
 * sub-category, its interests named, and the ones picked in a tab are saved to the profile.
 */
@RunWith(RobolectricTestRunner::class)
class InterestTabLayoutFragTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun picksInATabAreSaved() {
        val session = ProfileSession()
        with(LocalServers.state()) {
            addInterest("music", "Music", "3", null)
            addInterest("genres", "Genres", "3", "music")
            for (id in listOf("jazz", "rock", "folk")) addInterest(id, id.replaceFirstChar { it.uppercase() }, "3", "genres")
        }
        val host = session.openInterestCategory()
        val tabs = host.shown() as InterestTabLayoutFrag
        val tab = tabs.childFragmentManager.fragments.filterIsInstance<InterestTabChildFrag>().single()
        assertEquals("Jazz", tab.binding.recyclerView.rowTitle(0))
        // A search longer than a page (18) keeps its query on the page that scrolling to the end loads.
        for (i in 0..17) LocalServers.state().addInterest("r$i", "Rock $i", "3", "genres")
        val search = { query: String -> tabs.binding.emailInput.setText(query); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); session.idle() }
        search("roc")
        tab.binding.recyclerView.scrollBy(0, 100_000); session.idle()
        assertEquals(listOf("Rock") + (0..17).map { "Rock $it" }, tab.adapter!!.items.map { it.title })
        search("")
        val pick = InterestItemClickHandler(tab)
        for (i in listOf(0, 1)) pick.invoke(View(host), tab.adapter!!.items[i], i)
        tabs.binding.headerInclude.button.performClick()
        session.idle()

        assertEquals(setOf("jazz", "rock"), session.serverProfile().data?.interests?.map { it?.interest?.id }?.toSet())
    }
}
