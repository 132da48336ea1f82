/*
 * Deletes a chat room by id, passing the force flag through. It emits Loading to the view model's
 * uiStates, then Success carrying the delete response.
 */
package app.dashboard.coroutines

import kotlinx.coroutines.CoroutineScope
import state.UiState
import api.ChatApi
import com.pelbezo.presentation.dashboard.vm.DashboardVM

class DeleteRoomFlow(
    private val viewModel: DashboardVM,
    private val roomId: String,
    private val force: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.uiStates.emit(UiState.Loading)
        viewModel.apiCall {
            // This cast throws ClassCastException if the service's api is not a ChatApi.
            val response = (viewModel.interactor.deleteRoomInteractor.serviceFactory.api as ChatApi).deleteRoom(
                roomId, force
            )
            viewModel.uiStates.emit(UiState.Success(response))
        }
    }
}
