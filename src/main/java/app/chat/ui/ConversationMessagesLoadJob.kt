/*
 * Moves the lazy list instantly to its first item, without animation.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun conversationMessagesLoadJob(state: LazyListState) {
    state.scrollToItem(0)
}
