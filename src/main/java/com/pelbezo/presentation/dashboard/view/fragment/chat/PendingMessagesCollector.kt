package com.pelbezo.presentation.dashboard.view.fragment.chat

import logging.Logger2

/**
 * Logs the view model's torviRelScope size and contents; the list passed in is never read.
 */
class PendingMessagesCollector(private val activity: ChatActivity) : suspend (List<*>) -> Unit {
    public final override suspend fun invoke(messages: List<*>) {
        Logger2.log("Pending Messages size : ${activity.viewModel.torviRelScope.value.size}} = ${activity.viewModel.torviRelScope.value}")
    }
}
