/*
 * Renders the chat composables MessageList and ConversationContent on their own, in a bare
 * ComponentActivity with a plain Application, so no app start and no server are involved. Each
 * test passes hand-made MessageData and a ChatViewState, records the callbacks it checks, and
 * reads the result from the semantics trees of the activity window and of any showing dialog.
 * Nodes are found by role, text, content description and position, and their semantics actions are
 * invoked directly. Every interaction is followed by settle(), which advances the paused main
 * looper.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.app.Application
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.chat.ui.ChatViewState
import app.chat.ui.ConversationContent
import app.chat.ui.MessageList
import app.chat.ui.ToggleState
import com.pelbezo.core.model.ChatMessageModel.MessageData
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The conversation screen's own rules, rendered without the app: a sender's run shows the name and
 * avatar once, date headers close each day's messages, vanish mode reports only real changes and
 * shows its banner only while on, a reply attaches to the next send only, and a tap on its quote
 * scrolls to the quoted message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h2000dp")
class ConversationScreenRulesTest {
    /**
     * Replaced on each render call; every lookup reads this activity's window.
     */
    private lateinit var activity: ComponentActivity

    @Test
    fun aSenderRunShowsTheNameAndAvatarOnItsNewestMessageOnly() {
        val profileTaps = mutableListOf<Boolean>()
        // The list is newest first and laid out bottom-up, so a1 is the newest message and b1 the
        // oldest. Each sender's name is expected just above the newest message of that sender's
        // run.
        list(listOf(msg("me", "a1"), msg("me", "a2"), msg("bo", "b1")), profileTaps)
        assertEquals(listOf("Bo", "b1", "a2", "Me", "a1"), shown().filter { it in setOf("Me", "Bo", "a1", "a2", "b1") })
        // Avatars are the clickable nodes with no long click, no role and no text. Sorted top to
        // bottom, the bo avatar is tapped first and the me avatar second.
        screen().filter { SemanticsActions.OnClick in it.config && SemanticsActions.OnLongClick !in it.config && it.role() == null && it.text() == null }
            .sortedBy { it.boundsInRoot.top }.forEach { it.config[SemanticsActions.OnClick].action!!() } // the avatars
        // Each entry is the callback's argument: false for the bo avatar, true for the me avatar.
        assertEquals(listOf(false, true), profileTaps)
    }

    @Test
    fun aDateHeaderClosesEachDaysMessagesAndNoneFollowsAnUndatedOne() {
        // t1 and t2 are stamped now, o1 three days ago, and n1 has no timestamp.
        list(listOf(msg("bo", "t1"), msg("bo", "t2"), msg("bo", "o1", stamp(3)), msg("bo", "n1", null)), mutableListOf())
        // Matches message times such as 09:05 AM, which are dropped before comparing.
        val time = Regex("\\d\\d:\\d\\d [AP]M")
        // Top to bottom, "3 days ago" sits above o1 and "Today" above t2, each above the oldest
        // message of its day. The undated n1 gets no header, and an empty text node sits between
        // n1 and "3 days ago".
        assertEquals(listOf("n1", "", "3 days ago", "o1", "Today", "t2", "Bo", "t1"), shown().filterNot { time.matches(it) })
    }

    @Test
    fun vanishModeReportsOnlyARealChangeAndShowsItsBannerOnlyWhileOn() {
        // updates records each value the screen reports; the callback also writes that value into
        // the state.
        val (updates, state) = mutableListOf<ToggleState>() to state(ToggleState.OFF)
        conversation(state, onVanish = { updates += it; state.vanishMode.value = it })
        // Ten steps let the first composition settle before the banner check.
        settle(10)
        assertFalse("Vanish mode" in shown())
        pickVanishMode(1) // OFF, the mode already active
        openVanishMode()
        ShadowDialog.getShownDialogs().last { it.isShowing }.onBackPressed() // dismissed: NONE
        settle()
        // Dismissing with back chose nothing, and no dialog is left showing.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
        pickVanishMode(0) // ON
        // Waits up to 60 more steps for the banner to appear before asserting.
        for (i in 0 until 60) if ("Vanish mode" !in shown()) settle(1)
        // Only the switch to ON reached the callback; re-picking OFF and dismissing reported
        // nothing.
        assertEquals(listOf(ToggleState.ON), updates)
        assertEquals(1, shown().count { it == "Vanish mode" })
    }

    @Test
    fun aReplyGoesWithTheNextSendOnly() {
        val sends = mutableListOf<Pair<Any, MessageData?>>()
        val hello = msg("bo", "hello")
        // The list holds one message from bo, and onSend collects the content and reply of each
        // send.
        conversation(state(ToggleState.OFF).apply { itemList.add(hello) }, onSend = { text, reply -> sends += text to reply })
        // A long press opens the message's action dialog; its Reply entry is the clickable node
        // whose subtree has that text.
        screen().first { it.text() == "hello" }.config[SemanticsActions.OnLongClick].action!!()
        settle()
        click(dialog().first { SemanticsActions.OnClick in it.config && it.all().any { n -> n.text() == "Reply" } })
        for (text in listOf("r1", "r2")) {
            // SetText replaces the input, and the settle composes it before send is tapped.
            described("message input").config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            settle()
            click(described("send"))
        }
        // The reply set on hello goes with r1 and is cleared after that send, so r2 has none.
        assertEquals(listOf<Pair<Any, MessageData?>>("r1" to hello, "r2" to null), sends)
    }

    @Test
    fun aTapOnAReplysQuoteScrollsToTheQuotedMessage() {
        // The quote holds "first", the id that msg gives the message with that text, and "quoted",
        // the text that is tapped below.
        val quote = MessageData.Message(null, "text", "answer", replyMessage = MessageData.ReplyMessage("bo", "Bo", "first", "text", "quoted"))
        // Eighty messages lie between the newest, answer, and the oldest, first, so first starts
        // out of view.
        val messages = listOf(msg("me", "answer").copy(message = quote)) + (1..80).map { msg("bo", "m$it") } + msg("bo", "first")
        conversation(state(ToggleState.OFF).apply { itemList.addAll(messages) })
        assertFalse("first" in shown())
        // last picks a clickable descendant over a clickable ancestor, because the flattened tree
        // lists parents first.
        click(screen().last { SemanticsActions.OnClick in it.config && it.all().any { n -> n.text() == "quoted" } })
        // The quote tap scrolled the list until the quoted message was laid out.
        assertTrue("first" in shown())
    }

    /**
     * Each message's id is its text, which the reply quote relies on. at defaults to a stamp from
     * now, and null leaves the message undated.
     */
    private fun msg(sender: String, text: String, at: String? = stamp(0)) = MessageData(createdAt = at, deleted_at = null, id = text,
        message = MessageData.Message(null, "text", text), sender = MessageData.Sender(sender, null), status = "sent", updatedAt = null)
    /**
     * Local time, daysAgo whole days before now, in yyyy-MM-dd HH:mm:ss.
     */
    private fun stamp(daysAgo: Int) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - daysAgo * DateUtils.DAY_IN_MILLIS))
    private fun state(vanish: ToggleState) = ChatViewState().apply { subtitle.value = "Bo"; name.value = "me"; vanishMode.value = vanish }
    /**
     * Only the profile callback is recorded; every other callback does nothing.
     */
    private fun list(messages: List<MessageData>, profileTaps: MutableList<Boolean>) = render {
        MessageList(messages, false, "", "", "Bo", "me", {}, { profileTaps += it }, rememberLazyListState(),
            onReplySelected = {}, onImageClicked = {}, onLongPress = {}, onReplyClick = {})
    }

    /**
     * Each test supplies just the vanish and send callbacks; the middle argument of onMessageSend
     * is dropped.
     */
    private fun conversation(state: ChatViewState, onVanish: (ToggleState) -> Unit = {}, onSend: (Any, MessageData?) -> Unit = { _, _ -> }) = render {
        ConversationContent(state, {}, showGameChallenge = false, onMessageSend = { content, _, reply -> onSend(content, reply) }, onLoadMore = {},
            onVanishModeUpdated = onVanish, onGameChallengeClicked = {}, onClearChat = {}, onDeleteMessage = { _, _ -> },
            onUnMatchClicked = {}, onUserBlockClicked = {})
    }

    /**
     * Builds a new bare activity on each call and settles once, so the first composition is in
     * place before any lookup.
     */
    private fun render(content: @Composable () -> Unit) {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent { content() } }
        settle()
    }

    /** The top bar's timer button: the one left of the menu button at the bar's right end. */
    private fun openVanishMode() {
        val buttons = screen().filter { it.role() == Role.Button }
        // The bar's buttons share the smallest top edge among all buttons, and sorting them by
        // left edge puts the menu last.
        val bar = buttons.filter { it.boundsInRoot.top == buttons.minOf { b -> b.boundsInRoot.top } }.sortedBy { it.boundsInRoot.left }
        click(bar[bar.size - 2])
    }

    private fun pickVanishMode(index: Int) {
        openVanishMode()
        // The index counts the dialog's radio buttons from the top.
        click(dialog().filter { it.role() == Role.RadioButton }.sortedBy { it.boundsInRoot.top }[index])
    }
    private fun click(node: SemanticsNode) {
        // Throws if the node has no OnClick action.
        node.config[SemanticsActions.OnClick].action!!()
        settle()
    }
    /**
     * Each step advances the paused main looper by 100 ms and then sleeps 50 ms of real time,
     * which gives other threads time to post work. The default of 5 steps covers half a second of
     * looper time.
     */
    private fun settle(steps: Int = 5) = repeat(steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /**
     * Pre-order flattening: each node comes before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    /**
     * Joins all of the node's text pieces, or returns null when the node has no Text property;
     * that null is what separates text nodes from the rest.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
    private fun SemanticsNode.role() = config.getOrNull(SemanticsProperties.Role)
    private fun described(d: String) = screen().first { d in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    /**
     * Collects the semantics of every Compose root found in the view hierarchy, so dialogs and
     * nested roots are searched as well.
     */
    private fun tree(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.all()
        is ViewGroup -> (0 until view.childCount).flatMap { tree(view.getChildAt(it)) }
        else -> emptyList()
    }
    private fun screen() = tree(activity.window.decorView)
    /**
     * Uses the most recently shown dialog that is still showing, and throws when none is.
     */
    private fun dialog() = tree(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView)

    /** The screen's texts from top to bottom (by position: an empty text's clipped bounds are zero). */
    private fun shown() = screen().mapNotNull { n -> n.text()?.let { n.positionInRoot.y to it } }.sortedBy { it.first }.map { it.second }
}
