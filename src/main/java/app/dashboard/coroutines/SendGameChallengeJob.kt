package app.dashboard.coroutines

import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM

/**
 * Sends a game challenge to userId. The raw API response is wrapped in UiState.Success.
 */
class SendGameChallengeJob(
    private val viewModel: DashboardVM,
    private val userId: String
) {
    suspend operator fun invoke() {

        // Emitted first so the Loading state always precedes the result.
        viewModel.uiStates.emit(UiState.Loading)

        viewModel.apiCall {

            viewModel.uiStates.emit(
                UiState.Success(
                    viewModel.interactor.addGameChallenge
                        .serviceFactory.gameApi
                        .addGameChallenge(userId)
                )
            )
        }
    }
}
