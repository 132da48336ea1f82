/*
 * Clickable text span that, when tapped, inflates the vanish mode learn-more layout into a new
 * bottom sheet over ChatActivity and shows it.
 */
package app.chat.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity
import app.databinding.BaseLayoutBinding as VanishModeLearnMoreBinding

/**
 * Clickable "learn more" text that opens the vanish mode info bottom sheet.
 */
class VanishModeLearnMoreSpan(private val activity: ChatActivity) : ClickableSpan() {

    override fun onClick(textView: View) {
        // Each click builds a fresh dialog and binding; nothing from an earlier click is reused.
        val dialog = BottomSheetDialog(activity)
        val binding = DataBindingUtil.inflate<VanishModeLearnMoreBinding>(
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.vanish_mode_learn_more,
            null,
            false,
            null,
        )
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.show()
        // Redraws the tapped view after the sheet has been shown.
        textView.invalidate()
    }

    /**
     * The empty override drops ClickableSpan's default underline and link color, so the span keeps
     * the style of the surrounding text.
     */
    override fun updateDrawState(ds: TextPaint) {
        // no-op
    }
}
