/*
 * Starts the game from a single button and asks DashboardVM to update the game status around each
 * play. A click sets gameStatusUpdated and requests an update, and handleState opens GameActivity
 * only after a successful update with resCode 200 while that flag is set. When GameActivity
 * returns RESULT_OK, the fragment logs an exit event and sends a second update.
 */
package com.pelbezo.presentation.dashboard.view.fragment.games

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import analytics.AnalyticsEvent
import analytics.GameAnalytics
import app.databinding.SingleButtonBinding
import state.UiState
import com.pelbezo.core.model.UpdateGameStatusModel
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GameEntryFragment : Hilt_GameEntryFragment<SingleButtonBinding, DashboardVM>() {

    private val dashboardViewModel by viewModels<DashboardVM>()
    @Inject lateinit var gameAnalytics: GameAnalytics

    var gameStatusUpdated = false

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val exitLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                gameAnalytics.tracker.logEvent(AnalyticsEvent("default_game_play_exit", null))
                // Cleared before the update so that handleState ignores its 200 success instead of
                // opening the game again.
                gameStatusUpdated = false
                dashboardViewModel.updateGameStatus(gameKey = "")
            }
        }

    override val viewModel: DashboardVM get() = dashboardViewModel

    override fun hasLoadingState() = false

    override fun setupViews() {
        binding.actionButton.setOnClickListener {
            gameStatusUpdated = true
            dashboardViewModel.updateGameStatus(gameKey = "")
        }
    }

    override fun handleState(uiState: UiState) {
        if (uiState is UiState.Success) {
            val result = uiState.data
            if (result is UpdateGameStatusModel) {
                val code = result.resCode
                // A null or non-200 resCode launches nothing and leaves the flag true, so a later
                // 200 success still opens the game.
                if (code != null && code == 200 && gameStatusUpdated) {
                    // Opens the game once the status update has gone through
                    exitLauncher.launch(Intent(requireContext(), GameActivity::class.java))
                }
            }
        }
    }
}
