package app.dashboard.coroutines

import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM

/**
 * Loading comes before the unmatch request; Success carries the API response for userId unchanged.
 */
suspend fun DashboardVM.unmatchCoroutine(userId: String) =
    uiStates.emit(UiState.Loading).apply {
        apiCall {
            uiStates.emit(
                UiState.Success(
                    interactor.unmatchInteractor
                        .repository
                        .api
                        .unmatch(userId)
                )
            )
        }
    }

/**
 * The listeners' form (ProfileActivity's unmatch dialog, the likes tab's remove-match dialog):
 * launched as BaseVM.launch(vm, UnmatchCoroutine(vm, userId, null)); the third argument is unused.
 */
class UnmatchCoroutine(
    private val viewModel: DashboardVM,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        viewModel.unmatchCoroutine(userId)
    }
}
