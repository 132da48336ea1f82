/*
 * Drives one flow across two accounts through a shared session: a challenge is sent from the top
 * card's profile and confirmed in a dialog, then the session logs in as the challenged member and
 * the Likes tab's game toggle is checked. An idle follows each action that sets off loading, and
 * only then is the adapter read.
 */
package com.pelbezo.presentation.dashboard.view.fragment.like

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.pelbezo.R
import com.pelbezo.core.model.GameChallengeItem
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import rv.BaseRvBindingAdapter

/**
 * A game challenge sent from a member's profile (opened from the home deck) reaches the stand-in
 * server, and the challenged member finds it on the Likes tab under Games.
 */
@RunWith(RobolectricTestRunner::class)
class GameChallengeTest {
    private val session = DashboardSession()

    @Test
    fun aChallengeFromAProfileShowsOnTheChallengedMembersGamesList() {
        session.signUp("9000001601", "Bo", gender = "Male")
        session.signUp("9000001602", "Mia")
        val profile = session.openTopCard()
        profile.binding.iconFourth.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        session.idle()

        session.login("9000001601")
        val likes = session.startApp().likeFragment!!
        likes.binding.toggleGroup.check(R.id.toggle_game_activity)
        session.idle()
        // The adapter's item type is erased at runtime, so this cast is unchecked. A mismatched
        // adapter would only fail once an item is read as GameChallengeItem.
        @Suppress("UNCHECKED_CAST")
        val challenges = likes.binding.rcvGameActivity.adapter as BaseRvBindingAdapter<GameChallengeItem>
        assertEquals(listOf("Mia Test"), challenges.items.map { it?.fullName })
    }
}
