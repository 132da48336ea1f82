/*
 * Saves the cropped image when the crop result carries no error; otherwise calls returnResult
 * instead.
 */
package app.crop

import com.pelbezo.crop.CropFragment
import com.theartofdev.edmodo.cropper.CropImageView

suspend fun CropFragment.cropResultCoroutine(
    cropResult: CropImageView.CropResult
) {
    if (cropResult.error == null) saveCroppedResult(cropResult) else returnResult()
}
