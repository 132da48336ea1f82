package com.pelbezo.presentation.profile.view.myprofileview

import android.net.Uri
import com.pelbezo.core.model.ImgHolder
import common.compressImage
import ix.g0_2

/**
 * Compresses the picked image, puts it into the image list and starts its upload.
 */
class ImageResultCoroutine(private val uri: Uri, private val frag: EditProfileViewFrag) : suspend (g0_2) -> Unit {

    override suspend fun invoke(scope: g0_2) {
        val file = m9.e_2.l(uri)
        val compressed = compressImage(file, frag.requireContext())

        // An index inside the list replaces that slot's path; any other index appends a new
        // holder. With 2 images and index 2, a third is added.
        if (frag.selectedImageIndex < frag.imgUrls.size) {
            frag.imgUrls[frag.selectedImageIndex]?.imgPath = compressed.absolutePath
        } else {
            frag.imgUrls.add(ImgHolder(imgPath = compressed.absolutePath))
        }
        frag.updateImageAdapter(showBottomSheet = false)
        frag.imgAdapter.setImages(frag.imgUrls)
        // Only the first four positions are refreshed.
        frag.imgAdapter.notifyItemRangeChanged(0, 4)

        frag.viewModel.imageFile.l(compressed)
        frag.viewModel.uploadImage("jpg", "image/jpg", "user_images")
    }
}
