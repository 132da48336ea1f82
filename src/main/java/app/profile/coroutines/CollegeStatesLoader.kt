/*
 * Emits UiState.Loading on vm.events, then passes vm.execute a suspend function object that
 * fetches college states for the given state string and emits them as UiState.Success.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.presentation.profile.vm.ProfileVM

/* CollegeStatesLoader – expects one String param */
class CollegeStatesLoader(
    private val vm      : ProfileVM,
    private val state   : String
) {
    suspend fun load() {
        vm.events.emit(UiState.Loading)
        vm.execute(CollegeStatesFetch(vm, state))
    }

    /* inner fetch */
    private class CollegeStatesFetch(
        private val vm      : ProfileVM,
        private val state   : String
    ) : suspend () -> Unit {
        /**
         * If getCollegeStatesData throws, the also block never runs, so no Success follows the
         * earlier Loading.
         */
        override suspend operator fun invoke() {
            vm.interactors.collegeStatesInteractor
                .repository
                .api.getCollegeStatesData(state)
                .also { data -> vm.events.emit(UiState.Success(data)) }
        }
    }
}
