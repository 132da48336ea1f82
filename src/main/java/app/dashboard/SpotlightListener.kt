/*
 * Tracks the lifetime of the dashboard's grid spotlight. Starting it marks the activity as having
 * pending state. Ending it records that the spotlight was seen, hides the dummy layout and
 * container, clears spotlightVisible and then chains follow-up prompts.
 */
package app.dashboard

import app.databinding.*
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelbezo.presentation.dashboard.view.DashboardAct
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.takusemba.spotlight.OnSpotlightListener

/**
 * Listener for the grid view spotlight shown on the dashboard.
 */
internal class SpotlightListener(private val activity: DashboardAct) : OnSpotlightListener {

    override fun onStarted() {
        activity.hasPendingState = true
    }

    override fun onEnded() {
        with(activity) {
            prefs.isGridSpotlightPending = false
            prefs.editor.putBoolean("grid_view_spot_light", true).apply()
            hasPendingState = false
            binding.dummyLayout.root.visibility = View.GONE
            binding.container.visibility = View.GONE
            viewModel.spotlightVisible.value = false
            // Runs in the activity's lifecycleScope, so the two one-second pauses stop if the
            // activity is destroyed. The game tooltip shows only while game_spot_light in
            // securePrefs is false.
            lifecycleScope.launch {
                delay(1000)
                showInvalidImageDialog()
                delay(1000)
                if (!prefs.securePrefs
                        .getBoolean("game_spot_light", false)
                ) {
                    activity.showGameTooltip()
                }
            }
        }
    }
}
