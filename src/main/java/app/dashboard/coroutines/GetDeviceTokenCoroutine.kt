/*
 * Emits Loading on the chat room's UI states, then fetches the user's device token through the
 * interactor's repository and emits it as Success.
 */
package app.dashboard.coroutines

import state.UiState
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm

suspend fun ChatRoomVm.getDeviceTokenCoroutine(userId: String) =
    uiStates.emit(UiState.Loading).apply {
        apiCall {
            uiStates.emit(
                UiState.Success(
                    interactor.getDeviceTokenInteractor
                    .repository.api.getDeviceToken(userId)
            )
            )
        }
    }
