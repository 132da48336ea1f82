/*
 * Registers a device token for a user from the dashboard. The outer suspend lambda emits Loading
 * and passes a nested call holding all seven values to the view model's apiCall. That call sends
 * them to the api's addDeviceToken and emits the response as Success on the same uiStates stream.
 */
package app.dashboard.coroutines

import kotlinx.coroutines.CoroutineScope
import state.UiState
import com.pelbezo.presentation.dashboard.vm.DashboardVM

class AddDeviceTokenCoroutine(
    private val vm: DashboardVM,
    private val userId: String,
    private val deviceToken: String?,
    private val deviceId: String,
    private val platform: String,
    private val appVersion: String,
    private val locale: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Loading is emitted first, so it precedes the Success that the nested call emits.
        vm.uiStates.emit(UiState.Loading)
        vm.apiCall(
            AddDeviceTokenCall(
                vm,
                userId,
                deviceToken,
                deviceId,
                platform,
                appVersion,
                locale
            )
        )
    }

    class AddDeviceTokenCall(
        private val vm: DashboardVM,
        private val userId: String,
        private val deviceToken: String?,
        private val deviceId: String,
        private val platform: String,
        private val appVersion: String,
        private val locale: String
    ) : suspend () -> Unit {
        /**
         * Holds the uiStates value read at construction, so the Success goes to the stream the
         * outer object used.
         */
        private val collector = vm.uiStates

        override suspend operator fun invoke() {
            // deviceToken is nullable and is passed on unchanged, with the six other values in
            // constructor order.
            val response = vm.interactor.addDeviceTokenInteractor.repository.api.addDeviceToken(
                userId,
                deviceToken,
                deviceId,
                platform,
                appVersion,
                locale
            )
            collector.emit(UiState.Success(response))
        }
    }

}
