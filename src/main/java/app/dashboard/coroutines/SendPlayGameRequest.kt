/*
 * Sends a play-game request for one opponent and mode, emitting Loading and then Success with the
 * response.
 */
package app.dashboard.coroutines

import kotlinx.coroutines.CoroutineScope
import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM

/**
 * The suspend (CoroutineScope) function type lets an instance be passed as a coroutine block, and
 * the scope argument goes unused.
 */
class SendPlayGameRequest(
    private val mode: Int,
    private val dashboardVm: DashboardVM,
    private val opponentId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        dashboardVm.uiStates.emit(UiState.Loading)
        dashboardVm.apiCall {
            val response = dashboardVm.interactor.sendPlayGameRequestInteractor.source.api.sendPlayGameRequest(
                mode,
                opponentId
            )
            dashboardVm.uiStates.emit(UiState.Success(data = response))
        }
    }
}
