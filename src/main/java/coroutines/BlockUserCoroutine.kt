package coroutines

import com.pelbezo.presentation.dashboard.vm.ChatRoomVm
import kotlinx.coroutines.CoroutineScope
import state.UiState

/**
 * Blocks or unblocks (type "block" / "unblock", user/block-unblock) the other user of ChatActivity;
 * the BlockUnblockModel is emitted as Success.
 */
class BlockUserCoroutine(
    private val vm: ChatRoomVm,
    private val userId: String,
    private val type: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.uiStates.emit(UiState.Loading)
        vm.apiCall {
            vm.uiStates.emit(UiState.Success(vm.interactor.blockUnblockInteractor.repository.api.blockUnblockUser(userId, type)))
        }
    }
}
