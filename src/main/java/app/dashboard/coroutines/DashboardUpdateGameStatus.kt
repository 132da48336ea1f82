package app.dashboard.coroutines

import ap.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM

class DashboardUpdateGameStatus(private val viewModel: DashboardVM,private val game_status:Int,private val game_key:String) {
    suspend operator fun invoke() {
    // Loading is emitted before the request starts, so collectors always see it ahead of any
    // Success.
    viewModel.uiStates.emit(UiState.Loading)
       viewModel.apiCall(){
            val response=viewModel.interactor.updateGameStatusInteractor.service.api.updateGameStatus(game_status,game_key)
            viewModel.uiStates.emit(UiState.Success(response))
       }
    }
}
