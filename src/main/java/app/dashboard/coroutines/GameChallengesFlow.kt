package app.dashboard.coroutines

import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import kotlinx.coroutines.CoroutineScope

/**
 * Offset and limit are fixed per instance, so each page needs a new GameChallengesFlow.
 */
class GameChallengesFlow(
    private val vm: DashboardVM,
    private val offset: Int,
    private val limit: Int
) : suspend (CoroutineScope) -> Unit {

    // Emits Loading, then loads the data through the view model and emits it as Success.
    override suspend fun invoke(p1: CoroutineScope) {
        // Loading goes out before the request starts.
        vm.uiStates.emit(UiState.Loading)
        vm.apiCall {
            val result = vm.interactor.getGameChallengesInteractor.serviceFactory.api.getGameChallenges(offset, limit)
            vm.uiStates.emit(UiState.Success(result))
        }
    }
}
