package app.dashboard.coroutines

import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import kotlinx.coroutines.CoroutineScope

class LikesFlow(
    private val vm: DashboardVM,
    private val offset: Int,
    private val limit: Int
) : suspend (CoroutineScope) -> Unit {

    // Emits Loading, then loads the data through the view model and emits it as Success.
    override suspend fun invoke(p1: CoroutineScope) {
        // Emitted before the request, so Loading always precedes any Success from this call.
        vm.uiStates.emit(UiState.Loading)
        vm.apiCall {
            val result = vm.interactor.getLikesInteractor.serviceFactory.api.getLikes(offset, limit)
            // Skipped when getLikes throws.
            vm.uiStates.emit(UiState.Success(result))
        }
    }
}
