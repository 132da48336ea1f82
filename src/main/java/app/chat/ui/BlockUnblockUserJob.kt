package app.chat.ui

import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel

/**
 * Shows the loading state, then runs the block/unblock request through the view model.
 */
class BlockUnblockUserJob(private val model: ConversationViewModel, private val userId: String, private val status: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
    // Loading is set before the request starts; the request job clears it.
    model.chatState.setDialogState(Pair(true, "Please wait"))
    model.apiCall { blockUnblockUserRequestJob(model, userId, status) }
    }
}
