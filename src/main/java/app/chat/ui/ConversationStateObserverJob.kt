package app.chat.ui

import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationActivity

/**
 * Collects the view model's state flow and shows the game challenge result for each state.
 */
internal suspend fun conversationStateObserverJob(activity: ConversationActivity) {
    val stateFlow = activity.viewModel.uiStates
    // Every emitted state is passed on; gameChallengeResultToast does the filtering.
    stateFlow.collect { state ->
        gameChallengeResultToast(activity, state)
    }
}
