package app.chat.ui

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R

/**
 * The conversation screen's call-subscription sheet: a bottom sheet holding the bsd_call_subscription
 * layout on a transparent window, returned with its binding (as ChatActivity builds the same sheet).
 */
internal fun <T : ViewDataBinding> openBsd(activity: Activity): Pair<BottomSheetDialog, T> {
    val dialog = BottomSheetDialog(activity)
    val binding = DataBindingUtil.inflate<T>(activity.layoutInflater, R.layout.bsd_call_subscription, null, false)
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    return dialog to binding
}
