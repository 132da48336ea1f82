package coroutines

import com.pelbezo.presentation.dashboard.vm.ChatRoomVm
import kotlinx.coroutines.CoroutineScope
import state.UiState

/**
 * Clears the room's history (chat/clear-room) for ChatActivity; deleteForBoth also clears it for
 * the other user. The ClearRoomModel is emitted as Success.
 */
class ClearHistoryCoroutine(
    private val vm: ChatRoomVm,
    private val roomId: String,
    private val deleteForBoth: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.uiStates.emit(UiState.Loading)
        vm.apiCall {
            vm.uiStates.emit(UiState.Success(vm.interactor.clearRoomInteractor.invoke(roomId, deleteForBoth)))
        }
    }
}
