/*
 * Records a call log entry by emitting Loading, then inside the view model's apiCall block sending
 * caller, receiver, call type and timestamp, marking the result and emitting it as Success.
 */
package app.dashboard.coroutines

import state.UiState
import api.ChatApi
import com.pelbezo.core.model.GetCallLogModel
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm

class ChatRoomStoreCallLog(private val viewModel: ChatRoomVm,
                           private val caller_id:String,
                           private val receiver_id:String,
                           private val call_type:String,
                           private val time_stamp:String
) {
    suspend operator fun invoke() {
    viewModel.uiStates.emit(UiState.Loading)
        viewModel.apiCall(){
            val apiCall= viewModel.interactor.storeCallLogInteractor.service.api as ChatApi
            // The reply is cast to GetCallLogModel so its data can be marked; when data is null
            // nothing is marked, yet Success is still emitted.
            val response= apiCall.storeCallLog(caller_id,receiver_id,call_type,time_stamp) as GetCallLogModel
            // flag the data as produced by the store-call request
            response.data?.storeCallApi=true
            viewModel.uiStates.emit(UiState.Success(response))
        }
    }
}
