/*
 * Runs as a coroutine body once an image is picked: it compresses the file, stores its path in the
 * fragment's image list, refreshes the image adapter and then asks the view model for an upload
 * URL.
 */
package com.pelbezo.presentation.profile.view.myprofileview

import android.net.Uri
import com.pelbezo.core.model.ImgHolder
import androidx.core.net.toFile
import app.util2.compressFile as compressImage
import kotlinx.coroutines.CoroutineScope

/**
 * Compresses the picked image, puts it into the image list and starts its upload.
 */
class ImageResultCoroutine(private val uri: Uri, private val frag: EditProfileViewFrag) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val file = uri.toFile()
        val compressed = compressImage(file, frag.requireContext())

        // An index inside the list replaces that slot's path; any other index appends a new
        // holder.
        if (frag.selectedImageIndex < frag.imgHolders.size) {
            frag.imgHolders[frag.selectedImageIndex]?.imgPath = compressed.absolutePath
        } else {
            frag.imgHolders.add(ImgHolder(imgPath = compressed.absolutePath))
        }
        frag.updateImageAdapter(false)
        frag.imgAdapter.updateItems(frag.imgHolders)
        // Rebinds positions 0 to 3.
        frag.imgAdapter.notifyItemRangeChanged(0, 4)

        // The file is stored before generateMediaUrl is called.
        frag.viewModel.imageFile.value = compressed
        frag.viewModel.generateMediaUrl("jpg", "image/jpg", "user_images")
    }
}
