/*
 * Emits Loading, then sends the game id and message to the api inside runRequest, emitting the
 * reply as Success.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.presentation.profile.vm.ProfileVM

suspend fun ProfileVM.sendPlayGameRequest(gameId: Int, message: String) {
    uiState.emit(UiState.Loading)

    runRequest {
        val data = deps.sendPlayGameRequestInteractor.source.api.sendPlayGameRequest(gameId, message)
        uiState.emit(UiState.Success(data))
    }
}
