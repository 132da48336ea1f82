package app.profile.community

import android.app.Dialog
import android.view.View
import androidx.databinding.ViewDataBinding
import com.pelbezo.presentation.profile.view.myprofileview.AddVideoActivity

/**
 * The camera side of AddVideoActivity's source sheet: closes the sheet and records a new video
 * (the gallery side is app.search.DialogActionClickListener).
 */
class ImageSourceClickListener(
    private val activity: AddVideoActivity,
    private val dialogAndBinding: Pair<Dialog, ViewDataBinding>
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialogAndBinding.first.dismiss()
        activity.launchVideoCapture()
    }
}
