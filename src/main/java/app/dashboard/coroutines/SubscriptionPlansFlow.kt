package app.dashboard.coroutines

import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import kotlinx.coroutines.CoroutineScope

/**
 * Takes no paging or filter input, so every run makes the same getSubscriptionPlans request.
 */
class SubscriptionPlansFlow(
    private val vm: DashboardVM,
) : suspend (CoroutineScope) -> Unit {

    // Emits Loading, then loads the data through the view model and emits it as Success.
    override suspend fun invoke(p1: CoroutineScope) {
        vm.uiStates.emit(UiState.Loading)
        vm.apiCall {
            val result = vm.interactor.subscriptionPlansInteractor.repository.api.getSubscriptionPlans()
            vm.uiStates.emit(UiState.Success(result))
        }
    }
}
