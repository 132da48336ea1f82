/*
 * Emits Loading, then inside fetch queries college data by country, state and city, passing the
 * nullable page offset and limit through unchanged, and emits Success.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.presentation.profile.vm.ProfileVM

suspend fun ProfileVM.getCollegeData(country: String, state: String, city: String, pageOffset: Int?, pageLimit: Int?){
    eventFlow.emit(UiState.Loading)
    fetch{
        eventFlow.emit(UiState.Success(serviceFactory.collegeInteractor.repository.api.getCollegeData(country, state, city, pageOffset, pageLimit)))
    }
}
