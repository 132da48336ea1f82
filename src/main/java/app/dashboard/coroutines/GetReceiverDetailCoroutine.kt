/*
 * Emits Loading on the chat room's UI states, then fetches the user's receiver details inside
 * apiCall and emits them as Success.
 */
package app.dashboard.coroutines

import state.UiState
import api.ChatApi
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm

suspend fun ChatRoomVm.getReceiverDetailCoroutine(userId: String) =
    uiStates.emit(UiState.Loading).apply {
        apiCall {
            // The cast throws ClassCastException if the factory's api is not a ChatApi.
            uiStates.emit(
                UiState.Success(
                    (interactor.getReceiverDetailsInteractor.apiFactory.api as ChatApi)
                    .getReceiverDetails(userId)
            )
            )
        }
    }
