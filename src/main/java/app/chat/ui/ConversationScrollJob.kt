package app.chat.ui

import w0.i0_2

/**
 * Scrolls [state] to [position] through the list's scroll scope, using an offset of -200.
 */
internal suspend fun conversationScrollJob(state: i0_2, position: Int) {
    // The same scope both runs the request and is passed into it.
    val scrollScope = state.d
    scrollScope.g(
        x0.f_2(position, -200, 100, scrollScope, state.h, null),
    )
}
