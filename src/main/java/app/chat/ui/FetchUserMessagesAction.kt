package app.chat.ui

import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Loads the room's messages from [nextCount] on (0 for the newest page) and appends them to the
 * list, which is kept newest first. The page's meta sets the counters that decide whether more can
 * be loaded, the vanish mode and the other user's online status.
 */
class FetchUserMessagesAction(
    private val model: ConversationViewModel,
    private val nextCount: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        model.apply {
            apiCall {
                chatState.isOpen.value = true
                val data = messageInteractor.invoke(nextCount, roomId)
                // Every sender is shown under the other user's name; own messages read "Me".
                data?.messageData?.forEach {
                    it?.sender?.name = ConversationViewModel.getOtherUserName(chatRoom!!, prefs.loginResponse?.data?.id ?: "")
                }
                pendingCount = data?.meta?.offset ?: 0
                listPosition = data?.meta?.total ?: 0
                data?.meta?.apply {
                    isVanishModeEnabled?.let {
                        chatState.vanishMode.value = if (it) ToggleState.ON else ToggleState.OFF
                    }
                    lastSeen?.let {
                        try {
                            val diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis) -
                                TimeUnit.MILLISECONDS.toSeconds(it.toLong())
                            chatState.selectedIndex.intValue =
                                if (diffInSeconds < 30 * 60) R.string.tv_user_status else R.string.tv_user_status_recent
                        } catch (e: Exception) {
                            // An unparseable timestamp leaves the status unchanged
                        }
                    }
                }
                chatState.isOpen.value = false
                data?.messageData?.let { chatState.itemList.addAll(it) }
            }
        }
    }
}
