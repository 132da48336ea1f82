package app.dashboard.coroutines

import ap.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM

class SendPlayGameRequest(
    private val mode: Int,
    private val dashboardVm: DashboardVM,
    private val opponentId: String,
)  {
    suspend operator fun invoke() {
        // Loading is emitted before the request starts. Success follows only after the data source
        // call returns.
        dashboardVm.uiStates.emit(UiState.Loading)
        dashboardVm.apiCall {
            val response = dashboardVm.interactor.sendPlayGameRequestUseCase.repository.dataSource.sendPlayGameRequest(
                mode = mode,
                opponentId = opponentId
            )
            dashboardVm.uiStates.emit(UiState.Success(data = response))
        }
    }
}
