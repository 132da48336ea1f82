/*
 * Compresses the chosen photo and writes its path into the selected image slot. Then it refreshes
 * the image list and passes the file to the view model with a jpg media URL request.
 */
package app.profile.community

import app.util2.compressFile
import com.pelbezo.core.model.ImgHolder
import com.pelbezo.presentation.profile.view.myprofileview.EditProfileViewFrag
import java.io.File

internal suspend fun updateProfileImageFile(
    mFullPhotoPath: String, frag: EditProfileViewFrag,
) {
    val imgFile = File(mFullPhotoPath)
    val compressedImgFile = compressFile(imgFile, frag.requireActivity())
    // With an index past the list, the slot and list are left alone, but the file still reaches
    // the view model.
    if (frag.selectedImageIndex < frag.imgHolders.size) {
        val mImgHolder: ImgHolder? = frag.imgHolders.getOrNull(frag.selectedImageIndex)
        mImgHolder?.imgPath = compressedImgFile.absolutePath
        frag.updateImageAdapter(false)
        frag.imgAdapter.updateItems(frag.imgHolders)
        // Only positions 0 through 3 are redrawn.
        frag.imgAdapter.notifyItemRangeChanged(0 , 4)
    }
    frag.viewModel.imageFile.value = compressedImgFile
    frag.viewModel.generateMediaUrl(
        "jpg",
        "image/jpg",
        "user_images")
}
