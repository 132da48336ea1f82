/*
 * Handles clicks in a game-invite dialog. With a game id, a subscribed user has the id stored as
 * pendingPath, an accept event tracked and a GameRequestBlock launched on the view model. A user
 * who is not subscribed gets a subscription bottom sheet from openBsd instead, with their avatar,
 * a prompt and a button wired to DialogProfileClickListener. The invite dialog is closed in every
 * case, including when gameId is null.
 */
package app.chat.ui

import android.view.View
import analytics.AnalyticsEvent
import app.databinding.ChatRoomDialogBinding as BsdCallSubscriptionBinding
import app.util2.ImageLoaderUtils
import com.pelbezo.R
import com.pelbezo.presentation.base.launch
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationActivity

class GameInviteClickListener(
    private val dialog: androidx.appcompat.app.AlertDialog,
    private val activity: ConversationActivity,
    private val gameId: String?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (gameId != null) {
            // Only an explicit true counts: a null login response, null meta or null flag all mean
            // not subscribed.
            val isPremium = activity.viewModel.prefs.loginResponse?.meta?.is_subscribed == true
            if (isPremium) {
                activity.pendingPath = gameId
                activity.gameAnalytics.tracker.track(AnalyticsEvent("game_play_accept", null))
                activity.viewModel.launch(block =
                    GameRequestBlock(
                        activity.viewModel,
                        1,
                        gameId
                    )
                )
            } else {
                // non-subscribers are offered the subscription instead
                val (dialog, sheetView) = openBsd<BsdCallSubscriptionBinding>(activity)

                ImageLoaderUtils.loadImageWithDefaults(
                    sheetView.avatarImage,
                    activity.viewModel.prefs.loginResponse?.data?.profilePhoto,
                    androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.ic_placeholder),
                    true,
                    false,
                    100
                )
                sheetView.apply {
                    nameText.text =
                        activity.getString(R.string.subscribe_to_hi_hello_to_play_the_game)
                    val text = activity.getString(R.string.tv_go_premium)
                    actionButton.setText(text)
                    actionButton.setOnClickListener(
                        DialogProfileClickListener(dialog to sheetView, activity)
                    )
                }
                dialog.apply {
                    show()
                    setCancelable(true)
                }
            }
        }
        // Runs after either branch and also when gameId is null, so the invite dialog never stays
        // open after a click.
        dialog.dismiss()
    }
}
