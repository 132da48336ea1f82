/*
 * Emits Loading, then inside the view model's apiCall block requests chat-room messages and emits
 * the response as Success on the same uiStates flow.
 */
package app.dashboard.coroutines

import api.ChatApi
import kotlinx.coroutines.CoroutineScope
import state.UiState
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm

class ChatRoomRoomsMessageFetch(private val viewModel: ChatRoomVm,private val ordering:String,private val limit:Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.uiStates.emit(UiState.Loading)
        viewModel.apiCall(){
            val apiCall= viewModel.chatRoomMessageInteractor.service.api as ChatApi
            // The API takes limit before ordering, the reverse of the constructor's order.
            val response= apiCall.getChatRoomMessages(limit,ordering)
            viewModel.uiStates.emit(UiState.Success(response))
        }
    }
}
