package app.chat.ui

import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationActivity

/**
 * Runs [conversationStateObserverJob] inside the activity's lifecycle-bound block.
 */
internal suspend fun conversationStateCollector(activity: ConversationActivity) {
    // The activity is both the lifecycle owner and the observer's target.
    androidx.lifecycle.l0_2.a(activity) {
        conversationStateObserverJob(activity)
    }
}
