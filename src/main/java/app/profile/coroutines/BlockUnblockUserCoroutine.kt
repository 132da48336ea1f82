/*
 * Emits Loading first, then inside fetch sends both user ids to the block/unblock API and emits
 * its result as Success.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.presentation.profile.vm.ProfileVM

suspend fun ProfileVM.blockUnblockUser(userId: String, otherUserId: String){
    eventFlow.emit(UiState.Loading)
    fetch{
        eventFlow.emit(UiState.Success(
            serviceFactory.blockUnblockInteractor.repository.api.blockUnblockUser(userId, otherUserId)
        ))
    }
}
