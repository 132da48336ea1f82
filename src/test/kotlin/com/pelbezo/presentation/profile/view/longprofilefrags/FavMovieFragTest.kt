/*
 * Seeds one interest category at level "2" with no parent and no child interests, and opens it
 * through openInterestCategory, which must show FavMovieFrag. Typing a title and tapping the
 * action button stores it under extra.favMovie in the server's profile JSON and finishes the host.
 */
package com.pelbezo.presentation.profile.view.longprofilefrags

import com.pelbezo.presentation.profile.view.ProfileSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers
import server.profileOf

/** A long-profile category without interests (the favourite movie) takes a free text, saved to the profile. */
@RunWith(RobolectricTestRunner::class)
class FavMovieFragTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun theFavouriteMovieIsSavedAsText() {
        val session = ProfileSession()
        // The arguments are the id, the title, the level "2" and a null parent.
        LocalServers.state().addInterest("movie", "Favourite movie", "2", null)
        val host = session.openInterestCategory()
        val movie = host.shown() as FavMovieFrag

        // The field named emailInput is the one that takes the movie title.
        movie.binding.emailInput.setText("Lagaan")
        movie.binding.actionButton.button.performClick()
        session.idle()
        // The saved value is read from the server's raw profile, not through the app.
        assertEquals("Lagaan", LocalServers.state().profileOf(session.userId).getAsJsonObject("extra").get("favMovie").asString)
        // The host closing confirms that the save completed the flow.
        assertTrue(host.isFinishing)
    }
}
