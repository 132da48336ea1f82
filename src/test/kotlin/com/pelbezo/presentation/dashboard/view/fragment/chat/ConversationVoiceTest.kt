package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import server.LocalServers

/**
 * The picker's mic: a tap shows the recording bar, whose timer counts the seconds; a swipe left too short
 * for the cancel offset keeps it recording, a second tap gives the text field back with what was typed,
 * and a swipe left past the offset cancels the next recording. Frames come as the session's steps move
 * the clock (a paused Choreographer), as the bar's endless pulse would otherwise keep a step from ending.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ConversationVoiceTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun theMicShowsACountingBarUntilTappedAgainOrSwipedPastTheOffset() {
        val session = ChatSession()
        val chat = session.openConversation()
        ShadowChoreographer.setPaused(true)
        fun texts() = session.nodes(chat).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        fun timer() = texts().firstOrNull { it.matches(Regex("\\d+:\\d\\d")) }
        fun input() = session.nodes(chat).firstOrNull { "message input" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        fun swipe(dx: Float) {
            val mic = session.nodes(chat).first { "record" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInRoot.center
            val root = (chat.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as View
            val t = SystemClock.uptimeMillis()
            fun touch(action: Int, i: Int) = root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, action, mic.x + dx * i / 10, mic.y, 0))
            touch(MotionEvent.ACTION_DOWN, 0)
            (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
            touch(MotionEvent.ACTION_UP, 10)
        }
        input()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("Hi Bo"))
        session.tap(chat, "record")
        session.until { timer().orEmpty() >= "0:02" }
        assertTrue(texts().toString(), "Swipe to cancel" in texts() && timer().orEmpty() >= "0:02")
        swipe(-100f)
        session.until { timer().orEmpty() >= "0:03" }
        assertTrue(texts().toString(), timer().orEmpty() >= "0:03")
        session.tap(chat, "record")
        session.until { "Swipe to cancel" !in texts() }
        assertEquals("Hi Bo", input()!!.config[SemanticsProperties.EditableText].text)

        session.tap(chat, "record")
        session.until { timer() != null }
        assertTrue(texts().toString(), timer()!! < "0:03")
        swipe(-300f)
        session.until { "Swipe to cancel" !in texts() }
        assertEquals("Hi Bo", input()!!.config[SemanticsProperties.EditableText].text)
    }
}
