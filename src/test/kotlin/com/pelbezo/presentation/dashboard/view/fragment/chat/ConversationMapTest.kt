/*
 * Taps the map tab in the conversation's picker twice and waits after each tap, first for "Not
 * available yet" to appear and then for it to disappear. texts() reads the session's nodes again
 * on every call, so each wait sees the current screen.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.LocalServers

/** The picker's map tab opens its panel, which says the map is not available; a second tap closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ConversationMapTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun theMapTabTogglesTheNotAvailablePanel() {
        val session = ChatSession()
        val chat = session.openConversation()
        fun texts() = session.nodes(chat).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        session.tap(chat, "map")
        // The panel shows after recomposition, not during the tap, so the test waits for it before
        // asserting.
        session.until { "Not available yet" in texts() }
        assertTrue("Not available yet" in texts())
        session.tap(chat, "map")
        session.until { "Not available yet" !in texts() }
        assertTrue("Not available yet" !in texts())
    }
}
