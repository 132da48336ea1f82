/*
 * Reports a user profile: emits Loading on the dashboard view model's uiStates, then inside its
 * apiCall wrapper sends the user id, reason and optional file to the report API, emitting the
 * response as Success.
 */
package app.dashboard.coroutines

import kotlinx.coroutines.CoroutineScope
import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import java.io.File

/**
 * As a suspend (CoroutineScope) -> Unit, an instance can be passed directly as a coroutine block.
 */
class ReportProfileJob(
    private val viewModel: DashboardVM,
    private val userId: String,
    private val reason: String,
    private val attachment: File?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.uiStates.emit(UiState.Loading)
        viewModel.apiCall {
            viewModel.uiStates.emit(
                UiState.Success(
                    viewModel.interactor.reportProfile
                        .repository.api
                        .reportProfile(
                            userId,
                            reason,
                            attachment
                        )
                )
            )
        }
    }
}
