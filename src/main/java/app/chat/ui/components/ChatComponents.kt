package app.chat.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.attach.ChatTextParser
import app.attach.DotsTextKt
import app.attach.JumpToBottomButtonKt
import app.attach.ScaffoldKt

/*
 * The conversation screen's components under the names the screen calls them by. Their bodies are
 * the compiled composables kept in app.attach, which take the composer explicitly.
 */

/** The top app bar: AppScaffold with a back arrow, the given title and the row of actions. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JetchatAppBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    onNavIconPressed: () -> Unit = { },
    title: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) = ScaffoldKt.AppScaffold(
    modifier, scrollBehavior, onNavIconPressed, title as Function2<Composer, Int, Unit>,
    composableAs<Function3<RowScope, Composer, Int, Unit>>(actions), currentComposer, 0, 0
)

/**
 * A cast the compiler leaves unchecked: a composable lambda is a Function2 first, so `as Function3`
 * fails Kotlin's arity check although the lambda implements Function3.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> composableAs(lambda: Any): T = lambda as T

/** The "jump to bottom" button, shown while [enabled]. */
@Composable
fun JumpToBottom(enabled: Boolean, onClicked: () -> Unit, modifier: Modifier = Modifier) =
    JumpToBottomButtonKt.JumpToBottomButton(enabled, onClicked, modifier, currentComposer, 0, 0)

/** A modal progress dialog with [message] and animated dots. */
@Composable
fun LoadingDialog(message: String) = DotsTextKt.PhraseLabel(message, currentComposer, 0, 0)

/** [message] with its mentions, links and *bold*, _italic_, ~struck~ and `code` spans styled. */
@Composable
fun buildMessageText(message: String, isOwn: Boolean): AnnotatedString =
    ChatTextParser.parseMessageText(message, isOwn, currentComposer)
