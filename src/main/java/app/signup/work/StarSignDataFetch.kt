/*
 * Fetches slug data for a category, language and page through the interactor's repository. It
 * emits Loading first, then Success with the result inside apiCall.
 */
package app.signup.work

import state.UiState
import com.pelbezo.presentation.entrymodule.vm.SignUpVM

class StarSignDataFetch(
    private val viewModel: SignUpVM,
    private val category: String?,
    private val language: String?,
    private val page: Int?,
    private val pageSize: Int?
) {
    suspend fun fetch() {
        viewModel.uiStates.emit(UiState.Loading)
        viewModel.apiCall {
            // Null arguments are passed to getSlugsData unchanged.
            viewModel.uiStates.emit(
                UiState.Success(viewModel.interactor.getSlugsDataInteractor.repository.api.getSlugsData(category, language, page, pageSize))
            )
        }
    }
}
