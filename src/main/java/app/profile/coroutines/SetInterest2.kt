/*
 * Emits Loading, then saves the interest and hobby lists through the api's setInterests inside
 * runRequest, emitting its reply as Success.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.presentation.profile.vm.ProfileVM

suspend fun ProfileVM.setInterest(interests: List<String>, hobbies: List<String>) {
    uiState.emit(UiState.Loading)

    runRequest {
        val data = deps.setInterestInteractor.source.api.setInterests(interests, hobbies)
        uiState.emit(UiState.Success(data))
    }
}
