package app.dashboard.coroutines

import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import java.io.File

/**
 * Reports the user in userId with a reason and an optional attachment, publishing progress and the
 * response through viewModel.uiStates.
 */
class ReportProfileJob(
    private val viewModel: DashboardVM,
    private val userId: String,
    private val reason: String,
    private val attachment: File?
) {
    suspend operator fun invoke() {
        // Loading is emitted before the request, so collectors see it ahead of the Success that
        // carries the API response.
        viewModel.uiStates.emit(UiState.Loading)
        viewModel.apiCall {
            viewModel.uiStates.emit(
                UiState.Success(
                    viewModel.interactor.reportProfile
                        .serviceFactory.userApi
                        .reportProfile(
                            roomName = userId,
                            reason = reason,
                            attachment = attachment
                        )
                )
            )
        }
    }
}
