/*
 * Requests a media URL for one file: it emits Loading on the view model's uiStates, then inside
 * apiCall sends the name, MIME type and size to ChatApi and emits Success carrying the raw
 * response.
 */
package app.dashboard.coroutines

import state.UiState
import api.ChatApi
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm

class GenerateMediaUrl(
    private val chatRoomVm: ChatRoomVm,
    private val fileName: String,
    private val mimeType: String,
    private val fileSize: String
) {
    suspend operator fun invoke() {
        chatRoomVm.uiStates.emit(UiState.Loading)
        chatRoomVm.apiCall {
            val response = (chatRoomVm.generateMediaUrlInteractor.repository.api as ChatApi).generateMediaUrl(fileName, mimeType, fileSize)
            chatRoomVm.uiStates.emit(UiState.Success(data = response))
        }
    }
}
