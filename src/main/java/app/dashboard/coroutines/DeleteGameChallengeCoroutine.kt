/*
 * Deletes a game challenge from the dashboard. The outer suspend lambda emits Loading, then gives
 * the view model's apiCall a nested call that sends challengeId to the api and emits the response
 * as Success on uiStates.
 */
package app.dashboard.coroutines

import kotlinx.coroutines.CoroutineScope
import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM

class DeleteGameChallengeCoroutine(
    private val vm: DashboardVM,
    private val challengeId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Loading goes out before the api call starts.
        vm.uiStates.emit(UiState.Loading)
        vm.apiCall(
            DeleteGameChallengeCall(
                vm,
                challengeId
            )
        )
    }

    class DeleteGameChallengeCall(
        private val vm: DashboardVM,
        private val challengeId: String
    ) : suspend () -> Unit {
        /**
         * Holds the uiStates value read at construction.
         */
        private val collector = vm.uiStates

        override suspend operator fun invoke() {
            val response =
                vm.interactor.deleteGameChallengeInteractor.repository.api.deleteGameChallenge(
                    challengeId
                )
            collector.emit(UiState.Success(response))
        }
    }
}
