package editprofile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.presentation.profile.view.myprofileview.EditProfileViewFrag
import com.pelbezo.presentation.profile.view.myprofileview.tvAddMomentTxt
import com.pelbezo.presentation.profile.view.myprofileview.viewImagePhotoGuide

/**
 * The "add photo" button of the no-profile-picture dialog: closes the dialog and opens the picker.
 */
class AddPhotoClickListener(
    private val fragment: EditProfileViewFrag,
    private val dialog: MaterialDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        fragment.requestStoragePermission()
    }
}

/**
 * Once the bio is edited, its save text turns from grey to the active colour again.
 */
class BioTextWatcher(private val fragment: EditProfileViewFrag) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.binding.tvAddMomentTxt.setTextColor(
            ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary)
        )
    }
}

/**
 * The confirm button of the delete-video sheet: closes the sheet and removes the server video by
 * its id; the screen then shows the empty video state.
 */
class DeleteVideoClickListener(
    private val fragment: EditProfileViewFrag,
    private val sheet: Pair<BottomSheetDialog, ViewDataBinding>
) : View.OnClickListener {
    override fun onClick(v: View) {
        sheet.first.dismiss()
        fragment.viewModel.setMedia(profileVideoRemove = fragment.videoRemoveId)
        fragment.exoPlayer?.stop()
        fragment.videoPath = null
        fragment.hasVideo = false
        fragment.viewModel.isVideoError.set(true)
    }
}

/**
 * Closes the given dialog.
 */
class DismissDialogClickListener(private val dialog: MaterialDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}

/**
 * The edit icon of the video card opens the video screen to replace the video.
 */
class EditIconClickListener(private val fragment: EditProfileViewFrag) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.launchVideoGuide()
    }
}

/**
 * "Learn more" in the rejected-image dialog shows the photo guide.
 */
class LearnMoreClickListener(private val fragment: EditProfileViewFrag) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.onClick(fragment.binding.viewImagePhotoGuide)
    }
}
