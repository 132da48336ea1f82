/*
 * Unmatches a chat room user by username. Unlike the dashboard coroutines, it works on a
 * ChatRoomVm and is started through run(), not invoked as a lambda.
 */
package app.dashboard.coroutines

import state.UiState
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm

class UnmatchChatRoomCoroutine(
    private val vm: ChatRoomVm,
    private val username:String
) {
    suspend fun run() {
        // Loading is emitted before apiCall.
        vm.uiStates.emit(UiState.Loading)
        vm.apiCall(
            UnmatchChatRoomCall(
                vm,
                username
            )
        )
    }

    class UnmatchChatRoomCall(
        private val vm: ChatRoomVm,
        private val username:String
    ) : suspend () -> Unit {
        private val collector = vm.uiStates

        override suspend operator fun invoke() {

            // The response is emitted as Success on uiStates.
            val response= vm.interactor.unmatchInteractor.repository.api.unmatch(
                username
            )
            collector.emit(UiState.Success(response))
        }
    }
}
