/*
 * Emits Loading, then inside fetch deletes the account for accountId through the API and emits the
 * result as Success.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.presentation.profile.vm.ProfileVM

suspend fun ProfileVM.deleteAccount(accountId: String){
    eventFlow.emit(UiState.Loading)
    fetch{
        eventFlow.emit(UiState.Success(serviceFactory.deleteAccountInteractor.repository.api.deleteAccount(accountId)))
    }
}
