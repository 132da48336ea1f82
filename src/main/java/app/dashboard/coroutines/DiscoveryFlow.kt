package app.dashboard.coroutines

import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM

class DiscoveryFlow(
    private val viewModel: DashboardVM
) {
    suspend fun run() {
        // Loading is emitted first; Success follows only once getDiscovery returns its result.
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
