package app.dashboard.coroutines

import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import kotlinx.coroutines.CoroutineScope

/**
 * invoke is a CoroutineScope extension, so call it as with(flow) { scope() }.
 */
class UserListFlow(
    private val vm: DashboardVM,
    private val offset: Int,
    private val limit: Int
) : suspend (CoroutineScope) -> Unit {

    // Emits Loading, then loads the data through the view model and emits it as Success.
    override suspend fun invoke(p1: CoroutineScope) {
        vm.uiStates.emit(UiState.Loading)
        vm.apiCall {
            val result = vm.interactor.getUserListInteractor.serviceFactory.api.getUserList(offset, limit)
            // Skipped when getUserList throws.
            vm.uiStates.emit(UiState.Success(result))
        }
    }
}
