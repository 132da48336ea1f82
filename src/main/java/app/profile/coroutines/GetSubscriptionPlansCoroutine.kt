/*
 * Emits Loading on the ProfileVM event flow, then emits the fetched subscription plans wrapped in
 * Success.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.presentation.profile.vm.ProfileVM

suspend fun ProfileVM.getSubscriptionPlans() {
    eventFlow.emit(UiState.Loading)
    execute {
        eventFlow.emit(UiState.Success(serviceFactory.subscriptionPlansInteractor.repository.api.getSubscriptionPlans()))
    }
}
