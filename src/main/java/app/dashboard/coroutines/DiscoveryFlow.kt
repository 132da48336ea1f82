/*
 * Loads discovery data through the view model's discovery interactor. It emits Loading first, then
 * Success with the result.
 */
package app.dashboard.coroutines

import kotlinx.coroutines.CoroutineScope
import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM

class DiscoveryFlow(
    private val viewModel: DashboardVM
) : suspend (CoroutineScope) -> Unit {
    /**
     * As a suspend (CoroutineScope) -> Unit, an instance can be handed directly to a coroutine
     * builder.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.uiStates.emit(UiState.Loading)
        viewModel.apiCall {
            viewModel.uiStates.emit(
                UiState.Success(
                    viewModel.interactor.getDiscoveryInteractor.serviceFactory.api.getDiscovery()
                )
            )
        }
    }
}
