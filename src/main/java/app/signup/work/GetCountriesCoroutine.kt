/*
 * Emits Loading, then within apiCall casts the service api to CountriesApi and emits Success with
 * its countries.
 */
package app.signup.work

import state.UiState
import api.CountriesApi
import com.pelbezo.presentation.entrymodule.vm.SignUpVM

internal suspend fun SignUpVM.getCountriesCoroutine(){
    uiStates.emit(UiState.Loading)
    this.apiCall(block = {
        uiStates.emit(
            value = UiState.Success((interactor.countriesInteractor.service.api as CountriesApi).getCountries()),
        )
    })
}
