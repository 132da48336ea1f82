/*
 * Builds MyProfileViewAct directly and swaps in each picker with replaceFragment, filling its
 * adapter by hand instead of from the server. The click handlers are called directly with a bare
 * View, so each pick passes through the same limit checks as a row tap. The long-profile list
 * starts with "music" selected in LIST_DATA, and that pick counts toward its limit of three. The
 * tab starts with an empty LIST_DATA and a limit of five. ProfileSession is created first so a
 * stored login and the local servers exist.
 */
package com.pelbezo.presentation.profile.view.longprofilefrags

import android.view.View
import androidx.core.os.bundleOf
import com.pelbezo.core.model.ProfileInterstesModel.DataItem
import com.pelbezo.presentation.profile.view.ProfileSession
import com.pelbezo.presentation.profile.view.myprofileview.MyProfileViewAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.LocalServers
import zalvetro.InterestItemClickHandler
import zalvetro.ZalveTroInterestClickHandler

/**
 * The interest pickers' limits, as their row clicks apply them in the profile editor: the
 * long-profile list keeps at most three (counting the ones the user had) and enables saving for
 * one to three; a tab of the tabbed chooser keeps at most five. A refused pick stays unselected.
 */
@RunWith(RobolectricTestRunner::class)
class InterestLimitsTest {
    @After
    fun tearDown() = LocalServers.stop()

    /**
     * Each id equals its title, so the lookups by title below find the right item.
     */
    private fun items(vararg titles: String) = titles.map { DataItem(id = it, title = it) }

    @Test
    fun longProfileKeepsThreeAndATabFive() {
        val session = ProfileSession()
        val host = Robolectric.buildActivity(MyProfileViewAct::class.java).setup().get()
        val had = DataItem(id = "music", title = "music", isSelect = true)
        val list = ZalveTroInterestFrag()
        host.replaceFragment(list, true, bundle = bundleOf("LIST_DATA" to arrayListOf(had), "data_item_level" to "2", "interest_item_id" to "p"))
        session.idle()
        // replace = true leaves exactly four rows: music first, then art, yoga and chess.
        list.interestListAdapter.updateItems(list = listOf(had) + items("art", "yoga", "chess"), replace = true)
        val pick = ZalveTroInterestClickHandler(list)
        val view = View(host)
        for (title in listOf("art", "yoga", "chess")) {
            // Each pick passes its adapter position. Trace: music already counts 1, art makes 2,
            // yoga makes 3, and chess is refused because three are held.
            pick.invoke(view, list.interestListAdapter.items.first { it.title == title }, list.interestListAdapter.items.indexOfFirst { it.title == title })
        }
        session.idle()
        assertEquals(listOf("music", "art", "yoga"), list.selectedInterests.map { it.title })
        assertEquals(false, list.interestListAdapter.items.first { it.title == "chess" }.isSelect)
        // Saving is enabled because the count of 3 lies within one to three.
        assertEquals(true, list.binding.toolbar.button.isEnabled)
        // Tapping music again deselects it: selectedCount drops from 3 to 2, while
        // previouslySelected still lists music.
        pick.invoke(view, had, list.interestListAdapter.items.indexOf(had))
        assertEquals(listOf("music"), list.previouslySelected.map { it.title })
        assertEquals(2, list.selectedCount)

        val tab = InterestTabChildFrag()
        // An empty LIST_DATA means the tab starts with no picks counted.
        host.replaceFragment(tab, true, bundle = bundleOf("LIST_DATA" to arrayListOf<DataItem>(), "interest_item_id" to "p"))
        session.idle()
        tab.adapter!!.updateItems(list = items("a", "b", "c", "d", "e", "f"), replace = true)
        val choose = InterestItemClickHandler(tab)
        for (title in listOf("a", "b", "c", "d", "e", "f")) {
            // Trace: a to e bring the count from 1 to 5, and f is refused at five.
            choose.invoke(view, tab.adapter!!.items.first { it.title == title }, tab.adapter!!.items.indexOfFirst { it.title == title })
        }
        assertEquals(5, tab.selectedCount)
        // The tab's items hold the kept picks in the order they were made.
        assertEquals(listOf("a", "b", "c", "d", "e"), tab.items.map { it.title })
        assertEquals(false, tab.adapter!!.items.first { it.title == "f" }.isSelect)
    }
}
