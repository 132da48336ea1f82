/*
 * Click handler whose kind selects one of two behaviours, casting its three untyped arguments
 * differently for each. Kind 0 handles accepting a game challenge. Subscribed users store the
 * pending id, log an analytics event and report status 1. Other users get a subscription bottom
 * sheet. The dialog passed as third is dismissed in both cases. Any other kind forwards a search
 * trend and its holder's position to the adapter's listener.
 */
package app.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.presentation.base.BaseAct
import com.quadarix.bobblesdk.cre_ui.model.SearchTrend
import com.quadarix.bobblesdk.cre_ui.presentation.ui.adapter.SearchTrendAdapter
import analytics.AnalyticsEvent
import app.databinding.ChatRoomItemBinding2
import app.interests.DelegatingClickListener
import app.util2.loadImageWithDefaults

class MultiClickListener(
	val kind: Int,
	val first: Any?,
	val second: Any?,
	val third: Any?
) : View.OnClickListener {

	override fun onClick(v: View) {
		when (kind) {
			0 -> {
				val challengeId = first as String?
				val act = second as BaseAct<*, *>
				val bsd = third as androidx.appcompat.app.AlertDialog
				// A null challenge id skips both branches, so the click only dismisses the dialog.
				if (challengeId != null) {
					// Only subscribed users may accept the game; others are offered the subscription sheet
					if (act.prefs.loginResponse?.meta?.is_subscribed == true) {
						act.pendingChallengeId = challengeId
						act.gameAnalytics.tracker.track(AnalyticsEvent("game_play_accept", null))
						act.onStatusChanged(1, challengeId)
					} else {
						val bsdNotSubscribed = BottomSheetDialog(act)
						val inflater = act.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
						val binding = DataBindingUtil.inflate<ViewDataBinding>(
							inflater,
							R.layout.bsd_call_subscription,
							null,
							false,
							null
						)
						bsdNotSubscribed.setContentView(binding.root)
						bsdNotSubscribed.window?.setBackgroundDrawableResource(R.color.transparent)

						// The sheet and its binding travel together as one pair so the premium
						// button's listener receives both.
						val binding2 = Pair(bsdNotSubscribed, binding)
						(binding2.second as ChatRoomItemBinding2).apply {
							avatarImage.loadImageWithDefaults(
								act.prefs.loginResponse?.data?.profilePhoto,
								androidx.core.content.ContextCompat.getDrawable(act, R.drawable.ic_placeholder),
								true,
								false,
								100
							)
							nameText.text = act.getString(R.string.subscribe_to_hi_hello_to_play_the_game)
							actionButton.setText(act.getString(R.string.tv_go_premium))
							// The premium button gets kind 1 with the pair and the activity.
							actionButton.setOnClickListener(DelegatingClickListener(1, binding2, act))
							bsdNotSubscribed.show()
							bsdNotSubscribed.setCancelable(true)
						}
					}
				}
				bsd.dismiss()
			}
			else -> {
				val adapter = first as SearchTrendAdapter
				val trend = second as SearchTrend
				val holder = third as SearchTrendAdapter.SearchTrendViewHolder
				// adapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is no
				// longer bound.
				adapter.listener.invoke(trend, holder.adapterPosition)
			}
		}
	}
}
