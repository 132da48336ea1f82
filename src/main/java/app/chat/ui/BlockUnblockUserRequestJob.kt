package app.chat.ui

import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel

/**
 * Sends the block/unblock request, then updates the blocked flag and clears the loading state.
 */
internal suspend fun blockUnblockUserRequestJob(model: ConversationViewModel, userId: String, type: String) {
    model.interactor.blockUnblockInteractor.repository.api.blockUnblockUser(userId, type)

    // Any type other than exactly "block" marks the user as unblocked.
    val isBlocked = type == "block"
    model.chatState.enabled.value = isBlocked
    // Reached only when the request returns without throwing.
    model.chatState.dialogState.value = Pair(false, "")
}
