/*
 * On a dialog tap, logs a video selection event and opens a bottom sheet titled with the photo
 * source text. The sheet's binding is inflated, used as the dialog content, then cast to the pair
 * layout binding. Its left and right panels get separate listeners that share one
 * dialog-and-binding pair.
 */
package app.profile.community

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import analytics.AnalyticsEvent
import app.databinding.PairLayoutBinding
import app.search.DialogActionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.presentation.profile.view.myprofileview.AddVideoActivity

class AddVideoSourceClickListener(private val activity: AddVideoActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        val event = AnalyticsEvent("video_selection_tap", null)
        activity.myProfileAnalytics.tracker.track(event)
        val dialog = BottomSheetDialog(activity)
        val systemService =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A null parent with attachToRoot false returns a detached root, which the dialog then
        // takes as its content.
        val binding: ViewDataBinding =
            DataBindingUtil
                .inflate(systemService,
                    R.layout.select_image_bottom_dialog, null, false, null)
        dialog.setContentView(binding.root)
        // Safe call: nothing is set when the dialog has no window.
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // One pair is shared by both panel listeners, so they act on the same sheet and binding.
        val dialogAndBinding = Pair(dialog, binding)
        // Throws ClassCastException if the inflated layout's binding is not a PairLayoutBinding.
        val dialogBinding = binding as PairLayoutBinding
        val string = activity.getString(R.string.txt_photo_from)
        dialogBinding.titleText.text = string
        val imageSourceListener = ImageSourceClickListener(activity, dialogAndBinding)
        val actionListener = DialogActionClickListener(activity, dialogAndBinding)
        dialogBinding.leftPanel.setOnClickListener(imageSourceListener)
        dialogBinding.rightPanel.setOnClickListener(actionListener)
        dialog.show()
    }
}
