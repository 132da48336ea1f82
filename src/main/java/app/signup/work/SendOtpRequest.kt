/*
 * Requests an OTP for the given phone number. It emits Loading on the view model's uiStates before
 * the call and Success with the response inside apiCall.
 */
package app.signup.work

import state.UiState
import com.pelbezo.presentation.entrymodule.vm.SignUpVM

class SendOtpRequest(
    private val viewModel: SignUpVM,
    private val phoneNumber: String
) {
    suspend fun send() {
        viewModel.uiStates.emit(UiState.Loading)

        viewModel.apiCall {
            viewModel.uiStates.emit(
                UiState.Success(viewModel.interactor.sendOTPInteractor.service.api.sendOTP(phoneNumber))
            )
        }
    }
}
