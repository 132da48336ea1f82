/*
 * Starts collecting conversation UI states each time the activity reaches STARTED and cancels
 * collection when it drops below that state.
 */
package app.chat.ui

import androidx.lifecycle.repeatOnLifecycle
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationActivity

/**
 * Runs [conversationStateObserverJob] inside the activity's lifecycle-bound block.
 */
internal suspend fun conversationStateCollector(activity: ConversationActivity) {
    activity.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
        conversationStateObserverJob(activity)
    }
}
