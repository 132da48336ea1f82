/*
 * Sends a game challenge to a user: Loading is emitted on uiStates first, then the
 * add-game-challenge API response for that user id is emitted as Success from within the view
 * model's apiCall wrapper.
 */
package app.dashboard.coroutines

import kotlinx.coroutines.CoroutineScope
import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM

class SendGameChallengeJob(
    private val viewModel: DashboardVM,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {

        viewModel.uiStates.emit(UiState.Loading)

        viewModel.apiCall {

            viewModel.uiStates.emit(
                UiState.Success(
                    viewModel.interactor.addGameChallengeInteractor
                        .repository.api
                        .addGameChallenge(userId)
                )
            )
        }
    }
}
