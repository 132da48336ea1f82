package app.chat.ui

import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel
import kotlinx.coroutines.CoroutineScope
import state.UiState

/**
 * Challenges [userId] to a game; the response goes out as UiState.Success (shown as a toast).
 */
class SendGameChallenge(
    private val model: ConversationViewModel,
    private val userId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        model.uiStates.emit(UiState.Loading)
        model.apiCall {
            model.uiStates.emit(UiState.Success(model.interactor.addGameChallengeInteractor.repository.api.addGameChallenge(userId)))
        }
    }
}
