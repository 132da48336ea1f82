/*
 * Handles paging and the scroll-to-bottom button for the chat RecyclerView. On each scroll state
 * change it reads the layout positions. When the end of the list is visible, it raises the
 * requested message count by 12 and asks the view model to load that many, showing the progress
 * bar. onScrolled does nothing.
 */
package app.chat.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity

class ChatScrollListener(private val activity: ChatActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = activity.binding.rcvChats.layoutManager as LinearLayoutManager
        val visibleItemCount: Int = layoutManager.childCount
        val totalItemCount: Int = layoutManager.itemCount
        val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

        val binding = activity.binding
        // load the next page of messages once the end of the list is reached
        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 ) {

            activity.chatListHelper?.getItems()?.size!!.let {
                // This blocks repeat requests: with unreadCount 24 and 24 items, the count becomes
                // 36 and loadMessages gets that total, and later scrolls do nothing until 36 items
                // are held.
                if (it >= activity.viewModel.unreadCount) {
                    activity.viewModel.unreadCount += 12
                    binding.progressBar.show()
                    activity.viewModel.loadMessages(
                        activity.viewModel.unreadCount,
                        activity.prefs.deviceToken.orEmpty()
                    )
                }
            }
        }

        // The button appears only once item index 2 or later is the first visible row.
        if(firstVisibleItemPosition > 1){
            binding.ivScrollToBottom.visibility = View.VISIBLE
        } else {
            binding.ivScrollToBottom.visibility = View.GONE
        }
    }
}
