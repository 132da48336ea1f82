/*
 * Requests locations filtered by country id, region id and an optional text query. Loading goes to
 * the view model's uiStates before the call, and Success with the returned locations follows it.
 */
package app.dashboard.coroutines

import kotlinx.coroutines.CoroutineScope
import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM

class FilterLocationFlow(
    private val viewModel: DashboardVM,
    private val countryId: Int,
    private val regionId: Int,
    private val query: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.uiStates.emit(UiState.Loading)
        viewModel.apiCall {
            // Success is emitted only once getFilteredLocations has returned.
            viewModel.uiStates.emit(
                UiState.Success(
                    viewModel.interactor.getFilterLocation.serviceFactory.api.getFilteredLocations(
                        countryId, regionId, query
                    )
                )
            )
        }
    }
}
