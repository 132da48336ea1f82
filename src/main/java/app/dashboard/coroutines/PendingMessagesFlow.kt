package app.dashboard.coroutines

import com.pelbezo.presentation.dashboard.vm.DashboardVM

class PendingMessagesFlow(
    private val viewModel: DashboardVM
) {
    suspend fun run() {
        // Collects the pending message list and publishes each emission to the view model's state
        viewModel.database.dao().getAllMessages().collect {
            // Each emission overwrites scope's value, so it holds only the latest pending list.
            viewModel.scope.value = it
        }
    }
}
