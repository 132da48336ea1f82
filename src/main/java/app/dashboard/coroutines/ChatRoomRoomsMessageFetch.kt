package app.dashboard.coroutines

import api.ChatApi
import state.UiState
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm

class ChatRoomRoomsMessageFetch(private val viewModel: ChatRoomVm,private val ordering:String,private val limit:Int) {
    suspend operator fun invoke() {
        viewModel.uiStates.emit(UiState.Loading)
        viewModel.apiCall(){
            // The cast throws ClassCastException if this service's api is not a ChatApi.
            val apiCall= viewModel.messageInteractor.service.api as ChatApi
            // Limit goes first here, the reverse of the constructor's order.
            val response= apiCall.getChatRoomMessages(limit,ordering)
            viewModel.uiStates.emit(UiState.Success(response))
        }
    }
}
