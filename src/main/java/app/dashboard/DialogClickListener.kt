/*
 * Runs one of two click actions, picked by type, for the activity passed as target. With type 0 it
 * blocks the first available profile id held by the ProfileActivity, logs the block and sets
 * blockStatus. With any other type it builds, fills and shows a payment-method bottom sheet from
 * the UserProfileAct's subscription data. Both branches end by dismissing the Dialog stored as
 * dialogHolder.first, even when nothing else ran. The target and dialogHolder.first are cast with
 * as, so if type does not match the real activity or holder class, the click throws
 * ClassCastException.
 */
package app.dashboard

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.presentation.base.BaseAct
import com.pelbezo.presentation.dashboard.view.ProfileActivity
import com.pelbezo.presentation.profile.view.UserProfileAct
import com.pelbezo.presentation.profile.view.onDialogClick
import app.databinding.ActivityBindingBase

/**
 * Click handler for dialog actions. `type` selects the variant:
 *  - 0: block button inside a ProfileActivity dialog. [target] is the ProfileActivity.
 *  - otherwise: opens the payment method sheet from UserProfileAct. [target] is the UserProfileAct.
 */
class DialogClickListener(
    private val target: BaseAct<*, *>,
    private val dialogHolder: Pair<*, *>,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
                    0 -> {
                        with(target as ProfileActivity) {
                            when {
                                // The cases are tried in the order chat, like, swipe, and only the
                                // first match runs, so one click blocks at most one id. The chat
                                // and like ids must be non-null and must not print as the text
                                // null. If no case matches, nothing is blocked and blockStatus
                                // keeps its old value, but the dialog is still dismissed.
                                chatProfileId.toString() != "null" && chatProfileId != null -> {
                                    viewModel.blockUnblockUser(chatProfileId!!, "block")
                                    // The logged-in user's id is passed as a string, which becomes
                                    // the text null if any step of prefs.loginResponse?.data?.id
                                    // is missing.
                                    analytics.logBlockUser(
                                        prefs.loginResponse?.data?.id.toString(),
                                        loginResponse
                                    )
                                    blockStatus = true
                                }

                                likeRemoveId.toString() != "null" && likeRemoveId != null -> {
                                    viewModel.blockUnblockUser(likeRemoveId!!, "block")
                                    analytics.logBlockUser(
                                        prefs.loginResponse?.data?.id.toString(),
                                        loginResponse
                                    )
                                    blockStatus = true
                                }

                                // The swipe id only has to be non-null and non-empty.
                                !swipeProfileId.isNullOrEmpty() -> {
                                    swipeProfileId?.let {
                                        viewModel.blockUnblockUser(it, "block")
                                        analytics.logBlockUser(
                                            prefs.loginResponse?.data?.id.toString(),
                                            loginResponse
                                        )
                                    }
                                    blockStatus = true
                                }
                            }
                            (dialogHolder.first as Dialog).dismiss()
                        }
                    }

                    else -> {
                        with(target as UserProfileAct) {
                            // Without an Android product on the current subscription, no sheet is
                            // built, yet the originating dialog is still dismissed below.
                            if (viewModel.subscriptionData.value?.androidProduct != null) {
                                var bindingDialog: ActivityBindingBase
                                val paymentMethodDialog =
                                    BottomSheetDialog(this@with)
                                val layoutInflater =
                                    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                val binding: ViewDataBinding = DataBindingUtil.inflate(
                                    layoutInflater,
                                    R.layout.select_payment_method_dialog,
                                    null,
                                    false,
                                    null
                                )

                                paymentMethodDialog.setContentView(binding.root)
                                paymentMethodDialog.window?.setBackgroundDrawableResource(R.color.transparent)
                                // The same sheet-and-binding pair is handed to both payment
                                // handlers below.
                                val dialog = paymentMethodDialog to binding
                                // The binding inflated from select_payment_method_dialog must be
                                // an ActivityBindingBase, because its views are reached only
                                // through this cast.
                                bindingDialog = binding as ActivityBindingBase
                                bindingDialog.tvBadge.text =
                                    viewModel.subscriptionData.value?.name
                                // A null amount leaves the title text null; otherwise an amount
                                // such as 499 becomes the escaped prefix followed by 499.00/-.
                                bindingDialog.tvTitleBold.text =
                                    viewModel.subscriptionData.value?.amount?.let {
                                        "\u20b9" + it + ".00/-"
                                    }
                                bindingDialog.tvTitleSub.text =
                                    "${viewModel.subscriptionData.value?.description} " +
                                        resources.getString(R.string.tv_plan)

                                // Remote config decides visibility: UPI shows tv_pay_via_upi
                                // (tvTitle), card shows tv_play_via_google_play (tvFooterTitle). Each keeps its click handler even when
                                // hidden.
                                if (remoteConfigProvider.isUpiEnabled()) {
                                    bindingDialog.tvTitle.visibility = View.VISIBLE
                                } else {
                                    bindingDialog.tvTitle.visibility = View.GONE
                                }
                                bindingDialog.tvTitle.setOnClickListener(
                                    PurchaseClickListener(this@with, dialog, 1)
                                )
                                if (remoteConfigProvider.isCardEnabled()) {
                                    bindingDialog.tvFooterTitle.visibility = View.VISIBLE
                                } else {
                                    bindingDialog.tvFooterTitle.visibility = View.GONE
                                }

                                bindingDialog.tvFooterTitle.setOnClickListener {
                                    viewModel.onDialogClick(this@with, dialog)
                                }
                                // The sheet is shown before the originating dialog is dismissed.
                                paymentMethodDialog.show()
                            }

                            (dialogHolder.first as Dialog).dismiss()
                        }
            }
        }
    }
}
