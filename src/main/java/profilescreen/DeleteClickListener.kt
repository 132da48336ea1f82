package profilescreen

import android.app.Dialog
import android.view.View
import androidx.databinding.ViewDataBinding
import com.pelbezo.R
import com.pelbezo.presentation.profile.view.myprofileview.AddVideoActivity
import com.pelbezo.presentation.profile.view.myprofileview.ivRemoveRowVideo

/**
 * The delete button of AddVideoActivity's confirm sheet: closes the sheet, removes the server
 * video by its id and puts the screen back into add mode (as init does when there is no video).
 */
class DeleteClickListener(
    private val activity: AddVideoActivity,
    private val dialogPair: Pair<Dialog, ViewDataBinding>
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialogPair.first.dismiss()
        activity.viewModel.setMedia(profileVideoRemove = activity.videoRemoveId)
        activity.videoUrl = null
        activity.videoRemoveId = null
        activity.viewModel.isAddVideoMode.set(true)
        activity.viewModel.videoActionTitle.set(activity.getString(R.string.tv_add_video))
        activity.binding.ivRemoveRowVideo.visibility = View.GONE
    }
}
