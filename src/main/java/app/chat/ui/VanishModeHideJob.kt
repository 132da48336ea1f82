package app.chat.ui

import android.view.View
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity

/**
 * Hides the vanish mode banner after 5 seconds.
 */
internal suspend fun vanishModeHideJob(activity: ChatActivity) {
    // If the coroutine is cancelled during the delay, the banner stays visible.
    kotlinx.coroutines.delay(5000L)
    activity.binding.llVanishMode.setVisibility(View.GONE)
}
