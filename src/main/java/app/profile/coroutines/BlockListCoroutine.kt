/*
 * Emits Loading on eventFlow, then inside fetch emits Success wrapping the requested page of the
 * block list.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.presentation.profile.vm.ProfileVM

suspend fun ProfileVM.blockList(page: Int, pageSize: Int){
    eventFlow.emit(UiState.Loading)
    fetch{
        eventFlow.emit(UiState.Success(serviceFactory.blockListInteractor.repository.api.getBlockList(page, pageSize)))
    }
}
