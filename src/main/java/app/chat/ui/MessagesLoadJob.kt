/*
 * Moves the lazy list instantly to index zero, skipping any scroll animation.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun messagesLoadJob(state: LazyListState) {
    state.scrollToItem(0)
}
