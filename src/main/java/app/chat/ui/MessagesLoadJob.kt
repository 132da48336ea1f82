package app.chat.ui

import w0.i0_2

internal suspend fun messagesLoadJob(state: i0_2) {
    i0_2.k(state, 0)
}
