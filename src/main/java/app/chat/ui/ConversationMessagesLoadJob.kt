package app.chat.ui

import w0.i0_2

internal suspend fun conversationMessagesLoadJob(state: i0_2) {
    // Same call and argument 0 as in messagesLoadJob.
    i0_2.k(state, 0)
}
