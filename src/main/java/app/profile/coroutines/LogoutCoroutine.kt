/*
 * Signals Loading, then emits the logout API response as Success on the event flow.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.presentation.profile.vm.ProfileVM

suspend fun ProfileVM.logout() {
    eventFlow.emit(UiState.Loading)
    execute {
        eventFlow.emit(UiState.Success(serviceFactory.logoutInteractor.repository.api.logout()))
    }
}
