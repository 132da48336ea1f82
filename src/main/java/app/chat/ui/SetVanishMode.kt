package app.chat.ui

import api.ChatApi
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel
import kotlinx.coroutines.CoroutineScope
import state.UiState

/**
 * Turns the room's vanish mode on or off on the server, then shows the chosen mode.
 */
class SetVanishMode(
    private val model: ConversationViewModel,
    private val roomId: String,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        model.uiStates.emit(UiState.Loading)
        model.apiCall {
            val response = (model.interactor.vanishModeInteractor.service.api as ChatApi).setVanishMode(roomId, enabled)
            model.chatState.vanishMode.value = if (enabled) ToggleState.ON else ToggleState.OFF
            model.uiStates.emit(UiState.Success(response))
        }
    }
}
