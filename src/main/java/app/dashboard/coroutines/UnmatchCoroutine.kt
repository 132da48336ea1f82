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
