/*
 * Shows the server message as a toast when a successful UI state carries an add-game-challenge
 * model with response code 200; every other state is ignored.
 */
package app.chat.ui

import android.widget.Toast
import com.pelbezo.core.model.AddGameChallengeModel
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationActivity
import state.UiState as Resource

/**
 * Shows the server message of a successful (code 200) game challenge response as a toast.
 */
internal suspend fun gameChallengeResultToast(activity: ConversationActivity, state: Resource) {
    if (state is Resource.Success) {
        val model = state.data
        if (model is AddGameChallengeModel) {
            val code = model.resCode
            if (code != null && code == 200) {
                // A null data object or message gives an empty toast text instead of a crash.
                val message = (state.data as AddGameChallengeModel)
                    .data
                    ?.message
                    .orEmpty()
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
