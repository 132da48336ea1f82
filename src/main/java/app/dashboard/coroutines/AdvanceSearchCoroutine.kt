/*
 * Runs a filtered profile search for the dashboard. The outer suspend lambda emits Loading, then
 * wraps its ten filters in a nested call for the view model's apiCall. That call passes them to
 * the api's advanceSearch and emits the result as Success on the same uiStates stream.
 */
package app.dashboard.coroutines

import kotlinx.coroutines.CoroutineScope
import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM

class AdvanceSearchCoroutine(
    private val vm: DashboardVM,
    private val minAge: Int,
    private val maxAge: Int,
    private val location: String,
    private val interests: List<String>?,
    private val gender: String,
    private val country: String,
    private val tags: ArrayList<String>,
    private val occupation: String,
    private val education: String,
    private val language: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        vm.uiStates.emit(UiState.Loading)
        // The ten filters pass through in constructor order with no check here, so an age range
        // such as minAge 30 with maxAge 20 reaches the api as given.
        vm.apiCall(
            AdvanceSearchCall(
                vm,
                minAge, maxAge, location, interests, gender, country, tags, occupation, education, language
            )
        )
    }

    class AdvanceSearchCall(
        private val vm: DashboardVM,
        private val minAge: Int,
        private val maxAge: Int,
        private val location: String,
        private val interests: List<String>?,
        private val gender: String,
        private val country: String,
        private val tags: ArrayList<String>,
        private val occupation: String,
        private val education: String,
        private val language: String,
    ) : suspend () -> Unit {

        /**
         * Holds the uiStates value read when the call is built.
         */
        private val collector = vm.uiStates

        override suspend operator fun invoke() {
            // interests may be null and is forwarded as is, while tags must be non-null.
            val response = vm.interactor.advanceSearchInteractor.repository.api.advanceSearch(
                minAge, maxAge, location, interests, gender, country, tags, occupation, education, language
            )
            collector.emit(UiState.Success(response))
        }
    }
}
