/*
 * Adds a ProfileVM extension that sends email to the verifyEmail API inside runRequest and emits
 * its response as Success.
 */
package app.profile.coroutines

import androidx.lifecycle.viewModelScope
import com.pelbezo.presentation.profile.vm.ProfileVM
import kotlinx.coroutines.launch
import state.UiState

fun ProfileVM.verifyEmailCoroutine(email: String) = viewModelScope.launch {
    // No Loading is emitted first.
    runRequest {
        val response = interactors.verifyEmailInteractor.repository.api.verifyEmail(email)
        eventFlow.emit(UiState.Success(response))
    }
}
