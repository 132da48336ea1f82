/*
 * Updates a game's status by emitting Loading, then inside apiCall sending the status and game key
 * and emitting the reply as Success.
 */
package app.dashboard.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM

/**
 * Implementing the suspend (CoroutineScope) -> Unit function type lets an instance be passed
 * directly as a coroutine block; the scope argument goes unused.
 */
class DashboardUpdateGameStatus(private val viewModel: DashboardVM,private val game_status:Int,private val game_key:String) : suspend (CoroutineScope) -> Unit {
    /** The form the game-entry dialog uses: status, view model, game key and a null continuation. */
    constructor(game_status: Int, viewModel: DashboardVM, game_key: String, continuation: Continuation<*>?) : this(viewModel, game_status, game_key)

    override suspend fun invoke(p1: CoroutineScope) {
    viewModel.uiStates.emit(UiState.Loading)
       viewModel.apiCall(){
            val response=viewModel.interactor.updateGameStatusInteractor.service.api.updateGameStatus(game_status,game_key)
            viewModel.uiStates.emit(UiState.Success(response))
       }
    }
}
