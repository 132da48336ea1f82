package app.signup.work

import state.UiState
import com.pelbezo.presentation.entrymodule.vm.SignUpVM

internal suspend fun SignUpVM.getCityCoroutine(query: String?, limit: Int?, offset: Int?, stateCode: String, zipCode: String?, countryCode: String?){
    uiStates.emit(UiState.Loading)
    // As with the other calls, Loading comes first, then Success with the location result.
    this.apiCall(block = {
        uiStates.emit(
            value = UiState.Success(interactor.cityInteractor.service.api.getLocation(query, limit.toString(), offset.toString())),
        )
    })
}
