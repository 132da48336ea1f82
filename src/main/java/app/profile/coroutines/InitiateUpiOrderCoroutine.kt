/*
 * Starts a UPI order by sending the payload string to the API, emitting Loading and then the
 * response as Success.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.presentation.profile.vm.ProfileVM

suspend fun ProfileVM.initiateUPIOrder(payload: String) {
    eventFlow.emit(UiState.Loading)
    execute {
        eventFlow.emit(
            UiState.Success(
                serviceFactory.initiateUPIOrderInteractor.repository.api.initiateUPIOrder(
                    payload
                )
            )
        )
    }
}
