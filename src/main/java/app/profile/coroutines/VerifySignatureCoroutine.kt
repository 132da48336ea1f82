/*
 * Adds a ProfileVM extension that emits Loading, then has the verifySignature API check signature
 * over data with keyAlias and algorithm, and emits the response as Success.
 */
package app.profile.coroutines

import androidx.lifecycle.viewModelScope
import com.pelbezo.presentation.profile.vm.ProfileVM
import kotlinx.coroutines.launch
import state.UiState

fun ProfileVM.verifySignatureCoroutine(
    keyAlias: String,
    data: String,
    signature: String,
    algorithm: String
) = viewModelScope.launch {
    eventFlow.emit(UiState.Loading)
    runRequest {
        // Goes through the interactor's service, not a repository.
        val response = interactors.verifySignatureInteractor.service.api.verifySignature(
            keyAlias,
            data,
            signature,
            algorithm
        )
        eventFlow.emit(UiState.Success(response))
    }
}
