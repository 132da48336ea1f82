package app.dashboard.coroutines

import kotlinx.coroutines.CoroutineScope
import state.UiState
import api.ChatApi
import com.pelbezo.presentation.dashboard.vm.DashboardVM

/**
 * Loads the new matches shown as the horizontal strip of the chats and likes tabs
 * (match/new-matches) for a page, a page size and an optional search text.
 */
class BannersFlow(
    private val viewModel: DashboardVM,
    private val page: Int?,
    private val limit: Int,
    private val search: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.uiStates.emit(UiState.Loading)
        viewModel.apiCall {
            val response = (viewModel.interactor.newMatchesInteractor.repository.api as ChatApi).newMatches(
                page, limit, search
            )
            viewModel.uiStates.emit(UiState.Success(response))
        }
    }
}
