package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import analytics.AnalyticsEvent
import app.databinding.ChatRoomItemBinding2
import app.util2.ImageLoaderUtils
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationActivity

class GameInviteClickListener(
    private val dialog: AlertDialog,
    private val activity: ConversationActivity,
    private val gameId: String?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (gameId != null) {
            // Only an explicit true counts as subscribed, so a missing login response or meta
            // leads to the subscription sheet.
            val isPremium = activity.viewModel.prefs.loginResponse?.meta?.is_subscribed == true
            if (isPremium) {
                activity.pendingPath = gameId
                activity.gameAnalytics.tracker.track(AnalyticsEvent("game_play_accept", null))
                activity.viewModel.launch(
                    block = GameRequestBlock(
                        activity.viewModel,
                        1,
                        gameId
                    )
                )
            } else {
                // non-subscribers are offered the subscription instead
                val dialog = BottomSheetDialog(activity)
                val sheetView = DataBindingUtil.inflate<ChatRoomItemBinding2>(
                    LayoutInflater.from(activity), R.layout.bsd_call_subscription, null, false
                )
                dialog.setContentView(sheetView.root)

                // Shows the user's own profile photo in the sheet avatar, with ic_placeholder
                // passed as the fallback drawable.
                ImageLoaderUtils.loadImageWithDefaults(
                    sheetView.avatarImage,
                    activity.viewModel.prefs.loginResponse?.data?.profilePhoto,
                    ContextCompat.getDrawable(activity, R.drawable.ic_placeholder),
                    true,
                    false,
                    100
                )
                sheetView.apply {
                    nameText.text =
                        activity.getString(R.string.subscribe_to_hi_hello_to_play_the_game)
                    val text = activity.getString(R.string.tv_go_premium)
                    actionButton.text = text
                    // The click listener receives the sheet dialog and its binding together as a
                    // pair.
                    actionButton.setOnClickListener(
                        DialogProfileClickListener(dialog to sheetView, activity)
                    )
                }
                // In this branch, dialog is the bottom sheet made above, which shadows the
                // constructor's dialog.
                dialog.apply {
                    show()
                    setCancelable(true)
                }
            }
        }
        // The invite dialog is dismissed on every path: game started, sheet opened, or gameId
        // null.
        dialog.dismiss()
    }
}
