/*
 * Handles chat overflow-menu selections: the unmatch item builds and shows a confirmation bottom
 * sheet here, while clear-chat and block hand off to ChatActivity's own dialog methods. The
 * unmatch sheet's confirm button gets a ChatActionClickListener2 and its cancel button a
 * DismissDialogClickListener, and both are given the same dialog-and-binding pair.
 */
package app.chat.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity
import app.databinding.DialogButtonsBinding2 as BsdLogoutBinding

/**
 * Dispatches the chat overflow-menu actions (unmatch, clear chat, block) to ChatActivity.
 */
class ChatMenuItemClickListener(
    private val activity: ChatActivity,
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_unmatch -> {
                val desc = activity.getString(R.string.desc_are_you_sure_unmatch)
                val title = activity.getString(R.string.txt_unmatch)
                val dialog = BottomSheetDialog(activity)
                // Inflated with a null parent, so the root view is attached to the dialog only
                // through setContentView below.
                val dialogBinding = DataBindingUtil.inflate<BsdLogoutBinding>(
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                    R.layout.bsd_logout,
                    null,
                    false,
                    null,
                )
                dialog.setContentView(dialogBinding.root)
                dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                // Both button listeners receive this one pair, so either can reach the dialog and
                // its bound views.
                val dialogPair = Pair(dialog, dialogBinding)
                dialogBinding.messageView.setText(desc)
                val actionButton = dialogBinding.confirmButton
                actionButton.setText(title)
                actionButton.setOnClickListener(ChatActionClickListener2(activity, dialogPair))
                dialogBinding.cancelButton.setOnClickListener(DismissDialogClickListener(dialogPair))
                dialog.show()
            }
            R.id.menu_clear_chat -> activity.showClearHistoryDialog()
            R.id.menu_block -> activity.showBlockUserDialog()
            else -> return false
        }
        // Returning true marks a matched item as consumed; an unknown id returns false above, so
        // other handlers may still act on it.
        return true
    }
}
