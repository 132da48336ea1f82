/*
 * Emits UiState.Loading on vm.events, then passes vm.execute a parameterless suspend function
 * object that fetches subscription details and emits them as UiState.Success.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.presentation.profile.vm.ProfileVM

/* SubscriptionDetailLoader – expects no params */
class SubscriptionDetailLoader(
    private val vm: ProfileVM
) {
    suspend fun load() {
        vm.events.emit(UiState.Loading)
        vm.execute(SubscriptionDetailFetch(vm))
    }

    /* inner fetch */
    private class SubscriptionDetailFetch(
        private val vm: ProfileVM
    ) : suspend () -> Unit {
        /**
         * If getSubscriptionDetail throws, the also block never runs and no Success is emitted.
         */
        override suspend operator fun invoke() {
            vm.interactors.subscriptionDetailInteractor
                .repository
                .api.getSubscriptionDetail()
                .also { data -> vm.events.emit(UiState.Success(data)) }
        }
    }
}
