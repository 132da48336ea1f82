/*
 * Updates the profile with discovery settings through the setDiscovery interactor's API. It emits
 * Loading first and then Success with the response marked by isSetDiscovery.
 */
package app.dashboard.coroutines

import kotlinx.coroutines.CoroutineScope
import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM

/**
 * All fifteen values besides the view model are forwarded to updateProfile by position in
 * declaration order, so reordering constructor parameters changes what the API receives.
 */
class SetDiscovery(
    private val discoveryVm: DashboardVM,
    private val first: String?,
    private val second: String?,
    private val third: String?,
    private val fourth: String?,
    private val fifth: String?,
    private val list: ArrayList<String>,
    private val int1: Int,
    private val int2: Int,
    private val int3: Int,
    private val int4: Int,
    private val text: String?,
    private val optional1: Int?,
    private val optional2: Int?,
    private val optional3: Int?,

    private val int5: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        discoveryVm.uiStates.emit(UiState.Loading)
        discoveryVm.apiCall {
            val response = discoveryVm.interactor.setDiscoveryInteractor.repository.api.updateProfile(
                first,
                second,
                third,
                fourth,
                fifth,
                list,
                int1,
                int2,
                int3,
                int4,
                text,
                optional1,
                optional2,
                optional3,
                int5
            )
            // Set before emitting so that collectors of the shared uiStates can tell this Success
            // apart from other updateProfile results. It is skipped if the call throws.
            response.isSetDiscovery = true
            discoveryVm.uiStates.emit(UiState.Success(data = response))
        }
    }
}
