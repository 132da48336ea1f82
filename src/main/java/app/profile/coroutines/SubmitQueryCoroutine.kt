/*
 * Adds a ProfileVM extension that launches in viewModelScope, emits Loading, then submits the
 * query through runRequest and emits the API response as Success.
 */
package app.profile.coroutines

import androidx.lifecycle.viewModelScope
import com.pelbezo.presentation.profile.vm.ProfileVM
import java.io.File
import kotlinx.coroutines.launch
import state.UiState

fun ProfileVM.submitQueryCoroutine(
    userId: String,
    title: String,
    body: String,
    category: String,
    tag: String,
    attachment: File?
) = viewModelScope.launch {
    eventFlow.emit(UiState.Loading)
    runRequest {
        // attachment may be null and is forwarded as is.
        val response = interactors.submitQueryInteractor.repository.api.submitQuery(
            userId,
            title,
            body,
            category,
            tag,
            attachment
        )
        eventFlow.emit(UiState.Success(response))
    }
}
