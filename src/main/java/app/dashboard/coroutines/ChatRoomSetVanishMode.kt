/*
 * Sets a room's vanish mode by emitting Loading, then inside apiCall sending roomId and the type
 * flag and emitting the reply as Success.
 */
package app.dashboard.coroutines

import state.UiState
import api.ChatApi
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm

class ChatRoomSetVanishMode(private val viewModel: ChatRoomVm, private val roomId:String, private val type:Boolean) {
    suspend operator fun invoke() {
        viewModel.uiStates.emit(UiState.Loading)
        viewModel.apiCall(){
            // The service api is cast to ChatApi, so a service of any other type throws here.
            val apiCall=viewModel.interactor.vanishModeInteractor.service.api as ChatApi
            val response=apiCall.setVanishMode(roomId,type)
            viewModel.uiStates.emit(UiState.Success(response))
        }
    }
}
