/*
 * Emits Loading on the chat room's UI states, then fetches the user's call log inside apiCall and
 * emits it as Success.
 */
package app.dashboard.coroutines

import state.UiState
import api.ChatApi
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm

suspend fun ChatRoomVm.getCallLogCoroutine(userId: String) =
    uiStates.emit(UiState.Loading).apply {
        apiCall {
            uiStates.emit(UiState.Success((interactor.getCallLogInteractor.apiFactory.api as ChatApi).getCallLog(userId)))
        }
    }
