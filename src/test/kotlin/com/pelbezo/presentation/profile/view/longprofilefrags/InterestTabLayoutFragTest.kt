package com.pelbezo.presentation.profile.view.longprofilefrags

import android.view.View
import com.pelbezo.presentation.profile.view.ProfileSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers
import zalvetro.InterestItemClickHandler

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
        val pick = InterestItemClickHandler(tab)
        for (i in listOf(0, 1)) pick.invoke(View(host), tab.adapter!!.items[i], i)
        tabs.binding.headerInclude.button.performClick()
        session.idle()

        assertEquals(setOf("jazz", "rock"), session.serverProfile().data?.interests?.map { it?.interest?.id }?.toSet())
    }
}
