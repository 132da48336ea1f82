/*
 * Fetches one page of chat rooms for the dashboard. It emits Loading to the view model's uiStates,
 * runs the request inside apiCall, then emits Success wrapping the response.
 */
package app.dashboard.coroutines

import kotlinx.coroutines.CoroutineScope
import state.UiState
import api.ChatApi
import com.pelbezo.presentation.dashboard.vm.DashboardVM

class ChatRoomsFlow(
    private val viewModel: DashboardVM,
    private val page: Int,
    private val pageSize: Int,
    private val filter: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.uiStates.emit(UiState.Loading)
        viewModel.apiCall {
            // The cast throws ClassCastException when this service's api is not a ChatApi. A null
            // filter is passed through unchanged.
            val response = (viewModel.interactor.ChatInteractor.serviceFactory.api as ChatApi).getChatRooms(
                page, pageSize, filter
            )
            viewModel.uiStates.emit(UiState.Success(response))
        }
    }
}
