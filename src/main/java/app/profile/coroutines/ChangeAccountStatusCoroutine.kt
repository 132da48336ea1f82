/*
 * Emits Loading, then inside fetch passes status to the account status API and emits its response
 * wrapped in Success.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.presentation.profile.vm.ProfileVM

suspend fun ProfileVM.changeAccountStatus(status: String){
    eventFlow.emit(UiState.Loading)
    fetch{
        eventFlow.emit(UiState.Success(serviceFactory.accountStatusInteractor.repository.api.changeAccountStatus(status)))
    }
}
