/*
 * Logs the user in with the stored username and password. It emits Loading on the view model's
 * uiStates first, then emits Success with the login API result inside apiCall.
 */
package app.signup.work

import state.UiState
import com.pelbezo.presentation.entrymodule.vm.SignUpVM

class LoginRequest(
    private val viewModel: SignUpVM,
    private val username: String,
    private val password: String
) {
    suspend fun login() {
        viewModel.uiStates.emit(UiState.Loading)
        viewModel.apiCall {
            viewModel.uiStates.emit(
                UiState.Success(viewModel.interactor.login.service.api.login(username, password))
            )
        }
    }
}
