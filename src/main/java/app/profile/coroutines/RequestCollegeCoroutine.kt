/*
 * Requests a college by country, state, city and search text, emitting Loading, then the API
 * response as Success.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.presentation.profile.vm.ProfileVM

suspend fun ProfileVM.requestCollege(
    countryName: String,
    stateName: String,
    cityName: String,
    collegeSearch: String
) {
    eventFlow.emit(UiState.Loading)
    execute {
        // Emission waits until the API call returns its result.
        eventFlow.emit(
            UiState.Success(
                serviceFactory.requestCollegeInteractor.repository.api.requestCollege(
                    countryName,
                    stateName,
                    cityName,
                    collegeSearch
                )
            )
        )
    }
}
