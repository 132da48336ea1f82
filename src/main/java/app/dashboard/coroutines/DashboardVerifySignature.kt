/*
 * Verifies a signature by emitting Loading, then inside apiCall sending the API key, signature,
 * app id and timestamp and emitting the reply as Success.
 */
package app.dashboard.coroutines

import kotlinx.coroutines.CoroutineScope
import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM

class DashboardVerifySignature(private val viewModel: DashboardVM,private val apiKey:String,private val signature:String,
                               private val appId:String,private val timeStamp:String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.uiStates.emit(UiState.Loading)
        viewModel.apiCall(){
            // Arguments pass through in constructor order, and the api is called without a cast.
            val response=viewModel.interactor.verifySignatureInteractor.service.api.verifySignature(apiKey,signature,appId,timeStamp)
            viewModel.uiStates.emit(UiState.Success(response))
        }
    }
}
