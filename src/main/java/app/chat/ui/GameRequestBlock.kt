/*
 * Runs as a coroutine block for the conversation view model: it emits Loading on uiStates first,
 * then sends the request inside apiCall and emits Success carrying the server's response.
 */
package app.chat.ui

import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel
import kotlinx.coroutines.CoroutineScope
import state.UiState

/**
 * Answers a game request of [opponentId]: mode 1 plays, 2 rejects.
 */
class GameRequestBlock(
    private val model: ConversationViewModel,
    private val mode: Int,
    private val opponentId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        model.uiStates.emit(UiState.Loading)
        model.apiCall {
            val response = model.interactor.sendPlayGameRequestInteractor.source.api.sendPlayGameRequest(mode, opponentId)
            model.uiStates.emit(UiState.Success(response))
        }
    }
}
