package chatui

import app.chat.ui.FetchUserMessagesAction
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the conversation afresh: empties the list and loads the newest page again.
 */
class LoadInitialDataJob(private val model: ConversationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        model.chatState.itemList.clear()
        FetchUserMessagesAction(model, 0).invoke(p1)
    }
}
