package signuptasks

import com.pelbezo.presentation.entrymodule.vm.SignUpVM
import state.UiState
import java.io.File

/**
 * Signs in with a social account (Google or Facebook); the login result becomes the Success
 * payload, after Loading.
 */
class SignUpCoroutine(
    private val viewModel: SignUpVM,
    private val fullName: String,
    private val email: String?,
    private val photo: File?,
    private val googleId: String?,
    private val facebookId: String?,
    private val appleId: String?,
    private val type: String?
) {
    suspend operator fun invoke() {
        viewModel.uiStates.emit(UiState.Loading)
        viewModel.apiCall {
            viewModel.uiStates.emit(
                UiState.Success(
                    viewModel.interactor.socialLoginInteractor.service.api.socialLogin(
                        fullName, email, photo, googleId, facebookId, appleId, type
                    )
                )
            )
        }
    }
}
