/*
 * Adds a ProfileVM extension that sends couponCode to the validateCoupon API and emits its
 * response as Success.
 */
package app.profile.coroutines

import androidx.lifecycle.viewModelScope
import com.pelbezo.presentation.profile.vm.ProfileVM
import kotlinx.coroutines.launch
import state.UiState

fun ProfileVM.validateCouponCoroutine(couponCode: String) = viewModelScope.launch {
    // No Loading state is emitted before this request starts.
    runRequest {
        val response = interactors.validateCouponInteractor.repository.api.validateCoupon(couponCode)
        eventFlow.emit(UiState.Success(response))
    }
}
