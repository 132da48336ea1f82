package app.dashboard.coroutines

import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import kotlinx.coroutines.CoroutineScope

/**
 * Takes no paging or filter input, so every run makes the same getSubscriptionPlans request.
 */
class SubscriptionPlansFlow(
    private val vm: DashboardVM,
) {

    // Emits Loading, then loads the data through the view model and emits it as Success.
    suspend operator fun CoroutineScope.invoke() {
        vm.uiStates.emit(UiState.Loading)
        vm.apiCall {
            val result = vm.interactor.subscriptionPlans.serviceFactory.api.getSubscriptionPlans()
            vm.uiStates.emit(UiState.Success(result))
        }
    }
}
