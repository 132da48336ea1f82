/*
 * Handles one accept-or-reject request for a game challenge. The outer object is a suspend lambda
 * over a CoroutineScope: it emits Loading, then hands a nested call to the view model's apiCall.
 * That call fetches the api response and emits it as Success on the same uiStates stream.
 */
package app.dashboard.coroutines

import kotlinx.coroutines.CoroutineScope
import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM

class AcceptOrRejectGameChallengeCoroutine(
    private val vm: DashboardVM,
    private val challengeId:String,
    private val action: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Loading is emitted before apiCall runs, so observers see it ahead of this call's
        // Success.
        vm.uiStates.emit(UiState.Loading)
        vm.apiCall(
            AcceptOrRejectGameChallengeCall(
                vm,
                challengeId,
                action
            )
        )
    }

    class AcceptOrRejectGameChallengeCall(
        private val vm: DashboardVM,
        private val challengeId:String,
        private val action:Int
    ) : suspend () -> Unit {
        /**
         * Holds the uiStates value read when this call object is built.
         */
        private val collector = vm.uiStates

        override suspend operator fun invoke() {
            // The api takes action first and challengeId second, the reverse of the constructor's
            // order.
            val response =
                vm.interactor.acceptOrRejectGameInteractor.repository.api.cancelGameChallenge(
                    action,challengeId
                )
            collector.emit(UiState.Success(response))
        }
    }

}
