/*
 * Reports a UPI order's status on the ProfileVM event flow: Loading first, then the API response
 * as Success.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.presentation.profile.vm.ProfileVM

suspend fun ProfileVM.getUPIOrderStatus(orderId: String) {
    eventFlow.emit(UiState.Loading)
    execute {
        eventFlow.emit(
            UiState.Success(
                serviceFactory.upiPaymentStatusInteractor.repository.api.getUpiOrderStatus(
                    orderId
                )
            )
        )
    }
}
