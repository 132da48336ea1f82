/*
 * Registers a new user by emitting Loading on the view model's uiStates. Then, inside apiCall, it
 * sends the registration fields to the API and emits the response as Success.
 */
package app.signup.work

import state.UiState
import com.pelbezo.presentation.entrymodule.vm.SignUpVM

class NewUserRegistration(
    private val viewModel: SignUpVM,
    private val firstName: String?,
    private val lastName: String?,
    private val email: String?,
    private val password: String?
) {
    suspend fun register() {
        viewModel.uiStates.emit(UiState.Loading)
        // Most values come from the view model's current state; only firstName, lastName, email
        // and password come from the constructor. Each nullable text value becomes an empty
        // string, while avatarFile is passed unchanged.
        viewModel.apiCall {
            // The arguments are positional, so their order must match registerUser's parameter
            // list, including the error fields and the two fixed trailing literals.
            viewModel.uiStates.emit(
                UiState.Success(
                    viewModel.interactor.newUserInteractor.service.api.registerUser(
                        viewModel.avatarFile.value,
                        viewModel.lastName.value ?: "",
                        viewModel.email.value ?: "",
                        firstName ?: "",
                        lastName ?: "",
                        this.email ?: "",
                        viewModel.country.value ?: "",
                        viewModel.firstName.value ?: "",
                        viewModel.zipCode.value ?: "",
                        viewModel.city.value ?: "",
                        viewModel.latitude.value ?: "",
                        viewModel.longitude.value ?: "",
                        password ?: "",
                        viewModel.errorName.value ?: "",
                        viewModel.errorEmail.value ?: "",
                        viewModel.errorPassword.value ?: "",
                        viewModel.errorPhone.value ?: "",
                        viewModel.errorDate.value ?: "",
                        viewModel.errorLocation.value ?: "",
                        "android",
                        "101065"
                    )
                )
            )
        }
    }
}
