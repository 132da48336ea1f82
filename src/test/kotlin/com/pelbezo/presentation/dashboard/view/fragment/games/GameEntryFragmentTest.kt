package com.pelbezo.presentation.dashboard.view.fragment.games

import com.pelbezo.AppStart
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Games tab from the app's start: "Play now" reports the game status to the stand-in server and,
 * once it answers, opens the game page, whose bridge gives the game the player's id and closes on exit,
 * which the tab hears.
 */
@RunWith(RobolectricTestRunner::class)
class GameEntryFragmentTest {
    private val session = DashboardSession()

    @Test
    fun playNowOpensTheGameWithThePlayersId() {
        val me = session.signUp("9000000601", "Mia")
        val dashboard = session.startApp()
        dashboard.binding.bottomNav.selectedItemId = R.id.menu_game
        session.idle()
        val entry = dashboard.fragments[dashboard.binding.viewPager.currentItem] as GameEntryFragment

        entry.binding.actionButton.performClick()
        val opened = session.started(dashboard, GameActivity::class.java)
        val game = AppStart.follow(opened, 1).single() as GameActivity
        assertEquals("https://game.example/", shadowOf(game.binding.webView).lastLoadedUrl)

        val bridge = shadowOf(game.binding.webView).getJavascriptInterface("AndroidGameBridge") as GameActivity.JavascriptBridge
        assertEquals(me, bridge.getPlayerUserId())
        bridge.onGameExitClicked()
        session.idle()
        assertTrue(game.isFinishing)
        // The exit reaches the tab as RESULT_OK, which reports the game closed and clears the tap's flag.
        shadowOf(dashboard).receiveResult(opened, shadowOf(game).resultCode, shadowOf(game).resultIntent)
        assertFalse(entry.gameStatusUpdated)
    }
}
