package app.ui2

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.pelbezo.R
import com.pelbezo.presentation.base.rv.ClickActionDispatcher
import com.pelbezo.presentation.dashboard.view.fragment.games.GameEntryFragment
import com.quadarix.bobblesdk.cre_ui.sdk.ContentRecommendationView
import com.quadarix.bobblesdk.torvirel.singletons.FlowCollectHelper
import databinding.BsdCallSubscriptionBinding
import dialog.AppDialog
import dialog.ModalBehavior
import util.ImageUtils

/**
 * type 0 expects target to be a GameEntryFragment; any other value expects a
 * ContentRecommendationView, and a mismatched target throws ClassCastException.
 */
class ClickDispatcher(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = target as GameEntryFragment
                // A missing session, login response or meta counts as not subscribed.
                val isSubscribed = fragment.getUserSession()?.loginResponse?.meta?.is_subscribed == true
                // Subscribed users get a start confirmation dialog; everyone else gets the
                // subscription bottom sheet.
                if (isSubscribed) {
                    val context = fragment.requireContext()
                    val dialog = AppDialog(context, ModalBehavior)
                    AppDialog.applyCornerRadius(dialog, R.dimen._8dp)
                    FlowCollectHelper.setCustomView(dialog, R.layout.game_start_confirmation_dialog)
                    FlowCollectHelper.getCustomView(dialog).findViewById<MaterialButton>(R.id.btn_start_game)
                        .setOnClickListener(DialogClickDispatcher(0, fragment, dialog))
                    dialog.show()
                } else {
                    val context = fragment.requireContext()
                    val bottomSheet = BottomSheetDialog(context)
                    val inflater = context.getSystemService("layout_inflater") as LayoutInflater
                    // Inflated with no parent and not attached, because setContentView makes the
                    // bottom sheet its parent.
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        inflater,
                        R.layout.bsd_call_subscription,
                        null,
                        false,
                        null
                    )
                    bottomSheet.setContentView(binding.root)
                    // Clears the window background so only the inflated layout draws one.
                    bottomSheet.window?.setBackgroundDrawableResource(R.color.transparent)
                    // The click handler gets both the sheet and its binding through this pair.
                    val sheetWithBinding = Pair(bottomSheet, binding)
                    // Assumes the binding generated for bsd_call_subscription is a
                    // BsdCallSubscriptionBinding.
                    val subscriptionBinding = binding as BsdCallSubscriptionBinding
                    val ivProfilePhoto = subscriptionBinding.ivProfilePhoto
                    val profilePhoto = fragment.getUserSession()?.loginResponse?.data?.profilePhoto
                    ImageUtils.loadImage(
                        ivProfilePhoto,
                        profilePhoto,
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_placeholder),
                        true,
                        false,
                        100
                    )
                    subscriptionBinding.tvMessage.text =
                        fragment.getString(R.string.subscribe_to_hi_hello_to_play_the_game)
                    val goPremiumText = fragment.getString(R.string.tv_go_premium)
                    val btnGoPremium = subscriptionBinding.btnGoPremium
                    btnGoPremium.text = goPremiumText
                    btnGoPremium.setOnClickListener(ClickActionDispatcher(1, sheetWithBinding, fragment))
                    bottomSheet.show()
                    bottomSheet.setCancelable(true)
                }
            }
            else -> ContentRecommendationView.onHeadCancelClicked(target as ContentRecommendationView, v)
        }
    }
}
