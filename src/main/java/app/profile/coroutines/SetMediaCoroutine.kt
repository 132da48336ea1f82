/*
 * Adds a ProfileVM extension that launches a coroutine in viewModelScope, emits Loading on
 * eventFlow, then passes all eight media arguments, nulls included, to the setMedia API inside
 * runRequest.
 */
package app.profile.coroutines

import androidx.lifecycle.viewModelScope
import com.pelbezo.presentation.profile.vm.ProfileVM
import kotlinx.coroutines.launch
import state.UiState

fun ProfileVM.setMediaCoroutine(
    profileId: String?,
    mediaList: ArrayList<String>?,
    mediaType: String?,
    mediaTitle: String?,
    mediaCaption: String?,
    mediaDescription: String?,
    mediaTag: String?,
    mediaCategory: String?
) = viewModelScope.launch {
    eventFlow.emit(UiState.Loading)
    runRequest {
        val response = interactors.setMediaInteractor.repository.api.setMedia(
            profileId,
            mediaList,
            mediaType,
            mediaTitle,
            mediaCaption,
            mediaDescription,
            mediaTag,
            mediaCategory
        )
        // Reached only once setMedia returns, so collectors see Success after Loading.
        eventFlow.emit(UiState.Success(response))
    }
}
