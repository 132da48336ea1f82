package com.pelbezo.presentation.dashboard.view.fragment.chat

/** Forwards the option tapped in ChatActivity's "more options" strip (panel.ChatBottomPanel). */
class ChatPanelSelectionHandler(private val activity: ChatActivity) : (String) -> Unit {
    override fun invoke(option: String) = activity.onPanelOptionSelected(option)
}
