package app.dashboard.coroutines

import com.pelbezo.presentation.dashboard.vm.DashboardVM
import com.quadarix.bobblesdk.torvirel.singletons.m_2

class PendingMessagesFlow(
    private val viewModel: DashboardVM
) {
    suspend fun run() {
        // Collects the pending message list and publishes each emission to the view model's state
        m_2.e(viewModel.database.getDao().getChatRepoCall()) {
            // Each emission overwrites scope's value, so it holds only the latest pending list.
            viewModel.scope.value = it
        }
    }
}
