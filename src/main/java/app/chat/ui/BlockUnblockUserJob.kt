package app.chat.ui

import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel

/**
 * Shows the loading state, then runs the block/unblock request through the view model.
 */
internal suspend fun blockUnblockUserJob(model: ConversationViewModel, userId: String, status: String) {
    // Loading is set before the request starts; the request job clears it.
    model.chatState.setDialogState(Pair(true, "Please wait"))
    model.apiCall { blockUnblockUserRequestJob(model, userId, status) }
}
