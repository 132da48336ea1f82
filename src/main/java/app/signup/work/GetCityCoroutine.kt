/*
 * Emits Loading, then within apiCall emits Success with filtered locations; null offset and limit
 * default to 0 and 15.
 */
package app.signup.work

import state.UiState
import com.pelbezo.presentation.entrymodule.vm.SignUpVM

internal suspend fun SignUpVM.getCityCoroutine(query: String?, offset: Int?, limit: Int?, stateCode: String, zipCode: String?, countryCode: String?){
    uiStates.emit(UiState.Loading)
    this.apiCall(block = {
        uiStates.emit(
            value = UiState.Success(interactor.getFilterLocation.serviceFactory.api.getFilteredLocations(offset ?: 0, limit ?: 15, query)),
        )
    })
}
