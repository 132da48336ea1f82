/*
 * Fetches WhatsApp user details for userId. It emits Loading on the view model's uiStates first,
 * then, inside apiCall, Success wrapping the API response.
 */
package app.signup.work

import state.UiState
import com.pelbezo.presentation.entrymodule.vm.SignUpVM

class WhatsAppUserFetch(
    private val viewModel: SignUpVM,
    private val userId: String
) {
    suspend fun fetch() {
        viewModel.uiStates.emit(UiState.Loading)
        viewModel.apiCall {
            viewModel.uiStates.emit(
                UiState.Success(viewModel.interactor.whatsappInteractor.service.api.getWhatsAppUserDetails(userId))
            )
        }
    }
}
