/*
 * Emits Loading, then saves the college through the api inside runRequest and emits the returned
 * data as Success.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.presentation.profile.vm.ProfileVM

suspend fun ProfileVM.setCollege(college: String) {
    uiState.emit(UiState.Loading)

    runRequest {
        val data = deps.setCollegeInteractor.source.api.setCollege(college)
        uiState.emit(UiState.Success(data))
    }
}
