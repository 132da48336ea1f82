/*
 * Emits Loading on the dashboard's UI states, then sends both coordinate strings inside apiCall
 * and emits the response as Success.
 */
package app.dashboard.coroutines

import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM

suspend fun DashboardVM.setLatLongCoroutine(currentLat: String, currentLong: String) =
    uiStates.emit(UiState.Loading).apply {
        apiCall {
            // isLatLng is set on the response before it is wrapped, so collectors already see it
            // as true.
            uiStates.emit(
                UiState.Success(
                    interactor.setLatLongInteractor.apiFactory.api.setLatLong(
                        currentLat,
                        currentLong
                    ).apply { isLatLng = true }
                )
            )
        }
    }
