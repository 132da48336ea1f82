/*
 * Clears a room's message history, then reloads its first page into the view model's chat state. A
 * dialog is shown before the clear call and hidden after the reload is launched. The reload
 * renames senders, stores paging counters, vanish mode and a last-seen status, and appends the
 * messages.
 */
package app.chat.ui

import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ClearRoomAction(private val viewModel: ConversationViewModel, private val clearForEveryone: Boolean) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        viewModel.apply {
            chatState.setDialogState(Pair(true, "Deleting chat history"))
            apiCall {
                interactor.clearRoomInteractor.invoke(roomId, clearForEveryone)
                launch {
                    apiCall {
                        chatState.isOpen.value = true
                        // Offset 0 asks for the first page again, and isOpen stays true until the
                        // fetched data has been applied.
                        val data = messageInteractor.invoke(0, roomId)
                        data?.messageData?.map {
                            // Every message, whatever its sender, gets the other participant's
                            // name, and chatRoom must be non-null here or the !! throws.
                            it?.sender?.name = ConversationViewModel.getOtherUserName(chatRoom!!, prefs.loginResponse?.data?.id ?: "")
                            it?.message?.replyMessage?.run {
                                if (senderId != null) {
                                    senderName = ConversationViewModel.getOtherUserName(chatRoom!!, prefs.loginResponse?.data?.id ?: "")
                                }
                            }
                        }
                        // Missing meta falls back to 0 for both counters.
                        pendingCount = data?.meta?.offset ?: 0
                        listPosition = data?.meta?.total ?: 0
                        data?.meta?.apply {
                            isVanishModeEnabled?.let {
                                chatState.vanishMode.value = if (it) ToggleState.ON else ToggleState.OFF
                            }
                            lastSeen?.let {
                                try {
                                    val currentTimeInMilliseconds = Calendar.getInstance().timeInMillis
                                    // This is the whole-second gap between now and lastSeen, read
                                    // as epoch milliseconds. For example, a user seen 20 minutes
                                    // ago gives 1200, which is under 1800, so the first status
                                    // string is chosen.
                                    val diffInSeconds =
                                        TimeUnit.MILLISECONDS.toSeconds(currentTimeInMilliseconds) - TimeUnit.MILLISECONDS.toSeconds(
                                            it.toLong()
                                        )
                                    // At 1800 seconds or more, such as 40 minutes (2400), the
                                    // recent string is used. A future lastSeen gives a negative
                                    // gap and so the first string, and a non-numeric lastSeen
                                    // throws in toLong and is caught below.
                                    chatState.selectedIndex.value = if (diffInSeconds < 30 * 60) {
                                        R.string.tv_user_status
                                    } else {
                                        R.string.tv_user_status_recent
                                    }
                                } catch (e: Exception) {
                                    // An unparseable timestamp leaves the status unchanged
                                }
                            }
                        }
                        chatState.isOpen.value = false
                        data?.messageData?.run {
                            scope.value = this
                            // Messages are appended to whatever itemList already holds, not
                            // swapped in for it.
                            chatState.itemList.addAll(this)
                            return@apiCall
                        }
                    }
                }
                chatState.setDialogState(Pair(false, ""))
            }
        }
    }
}
