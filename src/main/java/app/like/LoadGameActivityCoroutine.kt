/*
 * Waits 200 ms, then selects the game-activity toggle in the fragment's toggle group.
 */
package app.like

import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment
import kotlinx.coroutines.delay

suspend fun LikeFragment.loadGameActivity() {
    delay(200L)
    binding.toggleGroup.check(R.id.toggle_game_activity)
}
