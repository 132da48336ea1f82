/*
 * Emits UiState.Loading on vm.events, then passes vm.execute a suspend function object carrying
 * the interest filters, which fetches matching profile interests and emits them as
 * UiState.Success. The loader and its fetch class declare the same eight fields in the same order,
 * and load copies each one across.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.core.model.GetViewProfileModel
import com.pelbezo.presentation.profile.vm.ProfileVM

class ProfileInterestLoader(
    private val vm          : ProfileVM,
    private val country     : String?,
    private val college     : String?,
    private val year        : Int?,
    private val major       : String?,
    private val minAge      : Int,
    private val maxAge      : Int,
    private val profile     : GetViewProfileModel?
) {
    suspend fun load() {
        vm.events.emit(UiState.Loading)
        vm.execute(
            ProfileInterestFetch(vm, country, college, year, major, minAge, maxAge, profile)
        )
    }

    /* inner fetch */
    private class ProfileInterestFetch(
        private val vm          : ProfileVM,
        private val country     : String?,
        private val college     : String?,
        private val year        : Int?,
        private val major       : String?,
        private val minAge      : Int,
        private val maxAge      : Int,
        private val profile     : GetViewProfileModel?
    ) : suspend () -> Unit {
        /**
         * The seven filters reach getProfileInterests in declaration order, with the nullable ones
         * possibly null; minAge and maxAge are not compared with each other here. If the call
         * throws, no Success is emitted.
         */
        override suspend operator fun invoke() {
            vm.interactors.profileInterestInteractor
                .repository
                .api.getProfileInterests(
                    country, college, year, major, minAge, maxAge, profile
                )
                .also { data -> vm.events.emit(UiState.Success(data)) }
        }
    }
}
