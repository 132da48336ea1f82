/*
 * Routes a click to one of two behaviours chosen by type. Type 0 treats the target as a game entry
 * fragment and shows either a start-game confirmation dialog to subscribed users or a subscription
 * bottom sheet to everyone else. Any other type forwards the click to ContentRecommendationView's
 * head-cancel handler. The target is cast according to type, so a type that does not match the
 * target's class throws ClassCastException on click.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.pelbezo.R
import app.databinding.ChatRoomItemBinding2
import app.list.ItemClickListener
import app.util2.ImageLoaderUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.pelbezo.presentation.dashboard.view.fragment.games.GameEntryFragment
import com.quadarix.bobblesdk.cre_ui.sdk.ContentRecommendationView

class ClickDispatcher(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = target as GameEntryFragment
                // This is true only when every link in the chain is non-null and the flag is true,
                // so a missing app component or login response falls through to the subscription
                // sheet.
                val isSubscribed = fragment.getAppComponent()?.loginResponse?.meta?.is_subscribed == true
                if (isSubscribed) {
                    val context = fragment.requireContext()
                    val dialog = MaterialDialog(context, ModalDialog)
                    dialog.cornerRadius(res = R.dimen._8dp)
                    dialog.customView(R.layout.game_start_confirmation_dialog)
                    // This throws if the dialog layout has no btn_start_game; the listener is
                    // given code 0 together with the fragment and the dialog so it can act on
                    // both.
                    dialog.getCustomView().findViewById<MaterialButton>(R.id.btn_start_game)!!
                        .setOnClickListener(DialogClickListener(0, fragment, dialog))
                    dialog.show()
                } else {
                    val context = fragment.requireContext()
                    val bottomSheet = BottomSheetDialog(context)
                    // The string is the value of Context.LAYOUT_INFLATER_SERVICE.
                    val inflater = context.getSystemService("layout_inflater") as LayoutInflater
                    // Inflated without a parent and not attached, so that setContentView below
                    // becomes the only place the root is added to a view tree.
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        inflater,
                        R.layout.bsd_call_subscription,
                        null,
                        false,
                        null
                    )
                    bottomSheet.setContentView(binding.root)
                    // Clears the window's default background so that only the inflated layout
                    // draws behind the sheet content.
                    bottomSheet.window?.setBackgroundDrawableResource(R.color.transparent)
                    // Paired so that ItemClickListener, with code 1, can reach both the sheet and
                    // its binding from a single argument.
                    val sheetWithBinding = Pair(bottomSheet, binding)
                    // Assumes the binding generated for bsd_call_subscription is a
                    // ChatRoomItemBinding2.
                    val subscriptionBinding = binding as ChatRoomItemBinding2
                    val ivProfilePhoto = subscriptionBinding.avatarImage
                    val profilePhoto = fragment.getAppComponent()?.loginResponse?.data?.profilePhoto
                    ImageLoaderUtils.loadImageWithDefaults(
                        ivProfilePhoto,
                        profilePhoto,
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_placeholder),
                        true,
                        false,
                        100
                    )
                    subscriptionBinding.nameText.text =
                        fragment.getString(R.string.subscribe_to_hi_hello_to_play_the_game)
                    val goPremiumText = fragment.getString(R.string.tv_go_premium)
                    val btnGoPremium = subscriptionBinding.actionButton
                    btnGoPremium.setText(goPremiumText)
                    btnGoPremium.setOnClickListener(ItemClickListener(1, sheetWithBinding, fragment))
                    bottomSheet.show()
                    // This is set after show; the sheet can be dismissed by the user.
                    bottomSheet.setCancelable(true)
                }
            }
            else -> ContentRecommendationView.onHeadCancelClicked(target as ContentRecommendationView, v)
        }
    }
}
