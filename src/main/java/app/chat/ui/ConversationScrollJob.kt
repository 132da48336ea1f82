package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls [state] to [position] through the list's scroll scope, using an offset of -200.
 */
internal suspend fun conversationScrollJob(state: LazyListState, position: Int) {
    state.animateScrollToItem(position, -200)
}
