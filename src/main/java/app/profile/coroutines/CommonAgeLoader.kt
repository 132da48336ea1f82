/*
 * Emits UiState.Loading on vm.events, then passes vm.execute a parameterless suspend function
 * object that fetches the common age and emits it as UiState.Success.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.presentation.profile.vm.ProfileVM

/* CommonAgeLoader – expects no params */
class CommonAgeLoader(
    private val vm: ProfileVM
) {
    suspend fun load() {
        vm.events.emit(UiState.Loading)
        vm.execute(CommonAgeFetch(vm))
    }

    /* inner fetch */
    private class CommonAgeFetch(
        private val vm: ProfileVM
    ) : suspend () -> Unit {
        /**
         * A throw from getCommonAge skips the Success emission, leaving Loading as the last state
         * emitted here.
         */
        override suspend operator fun invoke() {
            vm.interactors.commonAgeInteractor
                .repository
                .api.getCommonAge()
                .also { data -> vm.events.emit(UiState.Success(data)) }
        }
    }
}
