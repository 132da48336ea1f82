/*
 * Emits UiState.Loading on vm.events, then passes vm.execute a suspend function object holding
 * page and pageSize, which fetches that FAQ page and emits the result as UiState.Success.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.presentation.profile.vm.ProfileVM

/* FaqsLoader – expects two Int params */
class FaqsLoader(
    private val vm      : ProfileVM,
    private val page    : Int,
    private val pageSize: Int
) {
    suspend fun load() {
        vm.events.emit(UiState.Loading)
        vm.execute(FaqsFetch(vm, page, pageSize))
    }

    /* inner fetch */
    private class FaqsFetch(
        private val vm      : ProfileVM,
        private val page    : Int,
        private val pageSize: Int
    ) : suspend () -> Unit {
        /**
         * page and pageSize reach getFaqs as given, with no range check here; a throw skips
         * Success.
         */
        override suspend operator fun invoke() {
            vm.interactors.FaqsInteractor
                .repository
                .api.getFaqs(page, pageSize)
                .also { data -> vm.events.emit(UiState.Success(data)) }
        }
    }
}
