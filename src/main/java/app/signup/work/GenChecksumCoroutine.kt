/*
 * Emits Loading, then within apiCall emits Success wrapping the checksum the API returns for the
 * given source.
 */
package app.signup.work

import state.UiState
import com.pelbezo.presentation.entrymodule.vm.SignUpVM

internal suspend fun SignUpVM.genChecksumCoroutine(checksumSource: String) {
    uiStates.emit(UiState.Loading)
    this.apiCall(block = {
        uiStates.emit(
            value = UiState.Success(interactor.genChecksumInteractor.service.api.genChecksum(checksumSource)),
        )
    })
}
