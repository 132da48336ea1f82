/*
 * Sends a new game status for a room. It first emits Loading on the view model's uiStates, then
 * calls updateGameStatus inside apiCall and emits Success with the response, so observers see
 * Loading before the result.
 */
package app.chat.ui

import state.UiState
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel

class GameStatusUpdate(
    private val viewModel: ConversationViewModel,
    private val gameStatus: Int,
    private val roomId: String
) {
    suspend fun update() {
        viewModel.uiStates.emit(UiState.Loading)

        viewModel.apiCall {
            val response = viewModel.interactor.updateGameStatusInteractor.service.api.updateGameStatus(
                gameStatus, roomId
            )

            response.let {
                viewModel.uiStates.emit(UiState.Success(it))
            }
        }
    }
}
