/*
 * Seeds two interests and three members whose religion and interest picks differ, then starts the
 * app for Mia and opens advanced search from the Search tab. The test checks the form's six rows
 * in order. It checks that tapping the Religion row opens a SlugDataFrag for the religion slug.
 * Finally it hands the dashboard a result carrying religion hindu with yoga and chess. The home
 * pager must return to page 0 with only Ana in the swipe deck: Bo has no religion and Cy lacks
 * chess.
 */
package com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch

import android.app.Activity
import android.content.Intent
import android.view.View
import app.databinding.advancedSearch
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.presentation.profile.view.myprofileview.SlugDataFrag
import com.pelbezo.AppStart
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers

/**
 * Advanced search from the Search tab: it opens the host with the filter form (its six attributes,
 * each row opening its picker),
 * and the filters the form hands back (a religion and two interests) are searched on the stand-in
 * server, whose matches (the members with that religion and both interests) the home deck then shows.
 */
@RunWith(RobolectricTestRunner::class)
class AdvancedSearchTest {
    private val session = DashboardSession()

    @Test
    fun theFormsFiltersBringTheirMatchesToTheDeck() {
        // Both interests must exist on the server before members pick them by id.
        LocalServers.state().addInterest("yoga", "Yoga", "3", null)
        LocalServers.state().addInterest("chess", "Chess", "3", null)
        // Each member's religion and picked interests, as the profile editor sets them.
        fun member(number: String, name: String, religion: String?, vararg interests: String) = runBlocking {
            session.signUp(number, name)
            // A religion is sent only when one is given, so Bo's profile keeps none.
            religion?.let { session.profile.profileService.setFullProfile(hashMapOf("religion" to it.toRequestBody()), hashMapOf(), hashMapOf()) }
            // Interests go as indexed multipart keys. For Ana that is interests[0] set to yoga and
            // interests[1] set to chess.
            session.profile.profileService.setInterest(HashMap(interests.withIndex().associate { (i, id) -> "interests[$i]" to id.toRequestBody() }), hashMapOf())
        }
        member("9000001301", "Ana", "hindu", "yoga", "chess")
        member("9000001302", "Bo", null, "yoga", "chess")
        member("9000001304", "Cy", "hindu", "yoga")
        // Mia is the searcher and has no religion or interests of her own.
        session.signUp("9000001303", "Mia")
        val dashboard = session.startApp()
        dashboard.binding.bottomNav.selectedItemId = R.id.menu_search
        session.idle()

        (dashboard.fragments[1] as SearchFragment).binding.advancedSearch.performClick()
        // nextStartedActivity takes the intent off Robolectric's queue. The same intent is used
        // later to deliver the result back to the dashboard.
        val opened = shadowOf(dashboard).nextStartedActivity
        val host = AppStart.follow(opened, 1).single() as AdvancedProfileSeachAct
        session.idle()
        // single() also asserts that the host holds just the form at this point.
        val form = host.supportFragmentManager.fragments.single() as AdvancedProfileSearchFrag
        assertEquals(listOf("Relationship status", "Star sign", "Interests", "College", "Religion", "Community"),
            form.binding.items?.map { (it as ProfileInterstesModel.DataItem).title })
        val rows = form.binding.recyclerView
        // The AT_MOST height leaves room for all six rows, so each one gets a view holder after
        // layout.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        // Position 4 is the Religion row in the order asserted above.
        rows.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        session.idle()
        // The picker is added on top of the form, so it is the last fragment.
        assertEquals("religion", (host.supportFragmentManager.fragments.last() as SlugDataFrag).requireArguments().getString("SLUG_ID"))

        // The form is not submitted here. The dashboard receives, for the intent it started, a
        // result carrying the filters the form hands back.
        shadowOf(dashboard).receiveResult(opened, Activity.RESULT_OK,
            Intent().putExtra("religion", "hindu").putStringArrayListExtra("interests", arrayListOf("yoga", "chess")))
        session.idle()
        assertEquals(0, dashboard.binding.viewPager.currentItem)
        // The deck's items must be exactly Ana.
        assertEquals(listOf("Ana"), dashboard.homeFeedFragment!!.swipeAdapter.items.map { it?.firstName })
    }
}
