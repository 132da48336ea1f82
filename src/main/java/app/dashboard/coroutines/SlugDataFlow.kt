package app.dashboard.coroutines

import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import kotlinx.coroutines.CoroutineScope

/**
 * Offset and limit may be null; they reach getSlugsData unchanged, null included.
 */
class SlugDataFlow(
    private val vm: DashboardVM,
    private val slug: String,
    private val locale: String,
    private val offset: Int?,
    private val limit: Int?
) : suspend (CoroutineScope) -> Unit {

    // Emits Loading, then loads the data through the view model and emits it as Success.
    override suspend fun invoke(p1: CoroutineScope) {
        vm.uiStates.emit(UiState.Loading)
        vm.apiCall {
            val result = vm.interactor.getSlugsDataInteractor.repository.api.getSlugsData(slug, locale, offset, limit)
            // Skipped when getSlugsData throws.
            vm.uiStates.emit(UiState.Success(result))
        }
    }
}
