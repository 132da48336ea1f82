/*
 * Handles clicks on a liked-match item by the id of the clicked view, acting on the item's matched
 * user. The image opens the profile screen. Chat asks the fragment's view model for a chat room.
 * Unmatch asks for confirmation in a bottom sheet before running the unmatch coroutine. Game shows
 * either a challenge dialog or a subscription sheet. Clicks on any other view do nothing.
 */
package app.like

import app.dashboard.coroutines.unmatchCoroutine
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.core.model.MatchDataItem
import com.pelbezo.presentation.dashboard.view.ProfileActivity
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment
import app.databinding.DialogButtonsBinding2

/**
 * Serves as a (view, item, position) callback. Position is never read, and a null item or matched
 * user skips the chat, unmatch and challenge actions.
 */
class LikeItemClickListener(private val fragment: LikeFragment) : Function3<View, MatchDataItem?, Int, Unit> {
    override fun invoke(view: View, item: MatchDataItem?, position: Int) {
        when (view.id) {
            R.id.iv_match_image -> {
                val i = Intent(fragment.requireContext(), ProfileActivity::class.java)
                // The id may be null here, since the profile screen is still started when the item
                // is missing.
                i.putExtra("com.yudiz.matches_from_chat", item?.matchedUser?.id)
                // Only system-generated matches get the extra key.
                if (item?.matchedUser?.isSystemGenerated == true) {
                    i.putExtra("system_match_user_key", item.matchedUser?.systemMatchUserKey)
                }
                // Started for a result with request code 1006, so the reply comes back through
                // this fragment's activity-result handling.
                fragment.startActivityForResult(i, 1006)
            }
            R.id.iv_chat -> item?.matchedUser?.id?.let { id ->
                fragment.viewModel.createChatRoom(id)
            }
            R.id.iv_unmatch -> item?.matchedUser?.id?.let { id ->
                // Confirmation bottom sheet built on the logout sheet layout
                val context = fragment.requireContext()
                val dialog = BottomSheetDialog(context)
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Inflated with no parent and no binding component, then set as the dialog's whole
                // content.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.bsd_logout, null, false, null)
                dialog.setContentView(binding.root)
                // A transparent window background lets the sheet layout's own background show.
                dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                val sheet = Pair(dialog, binding)
                // The same binding is viewed as DialogButtonsBinding2 to reach the message and
                // button views.
                val sheetBinding = binding as DialogButtonsBinding2
                sheetBinding.messageView.text = fragment.getString(R.string.desc_are_you_sure_unmatch)
                val confirmButton = sheetBinding.confirmButton
                confirmButton.text = fragment.getString(R.string.txt_unmatch)
                confirmButton.setOnClickListener {
                    // The sheet is dismissed before the unmatch work is launched, so it closes
                    // while the coroutine runs.
                    sheet.first.dismiss()
                    fragment.viewModel.launch { fragment.viewModel.unmatchCoroutine(id) }
                }
                sheetBinding.cancelButton.setOnClickListener { sheet.first.dismiss() }
                dialog.show()
            }
            R.id.iv_game -> {
                // A missing app component, login response or meta counts as not subscribed and
                // shows the subscription sheet.
                if (fragment.getAppComponent()?.loginResponse?.meta?.is_subscribed == true) {
                    item?.matchedUser?.let { user ->
                        val firstName = user.firstName ?: ""
                        val id = user.id ?: ""
                        LikeFragment.showGameChallengeDialog(fragment, firstName, id)
                    }
                } else {
                    LikeFragment.showSubscriptionSheet(fragment)
                }
            }
        }
    }
}
