/*
 * Handles a tap on an unmatch control by showing a bottom-sheet confirmation for one chat room.
 * The sheet's binding is inflated from the bsd_logout layout and given unmatch text. Its confirm
 * and cancel buttons get listeners that receive the same dialog-and-binding pair, and confirm also
 * gets the room and its list position.
 */
package app.chat.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.DialogButtonsBinding2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment

class UnmatchClickListener(
    private val fragment: ChatFragment,
    private val chatRoom: GetChatRoom.Data,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = fragment.requireActivity()
        val bsd = BottomSheetDialog(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootBinding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.bsd_logout, null, false, null)
        bsd.setContentView(rootBinding.root)
        bsd.window?.setBackgroundDrawableResource(R.color.transparent)
        // Both button listeners share this pair, so they refer to the same sheet and binding.
        val dialog = Pair(bsd, rootBinding)
        // The cast assumes bsd_logout binds to DialogButtonsBinding2, and any other binding type
        // throws ClassCastException.
        val binding = rootBinding as DialogButtonsBinding2
        binding.messageView.text = fragment.getString(R.string.desc_are_you_sure_unmatch)

        val buttonText = fragment.getString(R.string.txt_unmatch)
        binding.confirmButton.text = buttonText
        binding.confirmButton.setOnClickListener(
            ChatRoomClickListener(fragment, position, chatRoom, dialog)
        )
        binding.cancelButton.setOnClickListener(DialogDismissListener(dialog))
        bsd.show()
    }
}
