/*
 * Shows a picked photo and renders a preview of it under each tone-curve preset. The user can crop
 * the photo, open EditImageAct for adjustments, or save it and return the saved path. The working
 * image lives in currentBitmap and in the companion sharedBitmap, which EditImageAct reads and
 * replaces. After each edit or crop both are updated, and buildFilterList re-renders every preview
 * from the new image. Saving and cropping both first write the image through SaveImageTask in
 * lifecycleScope and then continue in a callback.
 */
package com.pelbezo.presentation.filter

import app.list.BindingListAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.view.View
import androidx.core.net.toUri
import androidx.databinding.ObservableInt
import androidx.lifecycle.lifecycleScope
import app.databinding.ChatActionsBinding
import com.pelbezo.R
import com.pelbezo.presentation.base.BaseVM
import com.yalantis.ucrop.UCrop
import progress.ProgressDialogHelper
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter
import app.filter.save.FilterBaseActivity
import app.filter.save.FilterItemClickListener
import app.filter.save.ImageFilter
import app.filter.save.SaveImageTask
import java.io.File
import java.io.IOException
import jp.co.cyberagent.android.gpuimage.GPUImage
import kotlinx.coroutines.launch
import logging.Logger2
import pagination.DecorationFactory
import pagination.addEndlessScrollController
import utils.ImageUtils

class FilterActivity : FilterBaseActivity<ChatActionsBinding, BaseVM>() {

    var cropFile: File? = null
    var progressDialog: ProgressDialogHelper? = null
    var currentBitmap: Bitmap? = null

    val filterItems = ArrayList<ImageFilter?>()
    var imagePath = ""
    val filterIndex = ObservableInt(0)

    override fun needsLoadingState(): Boolean {
        return false
    }


    override fun init() {
        progressDialog = ProgressDialogHelper(this)
        // This fixed file in the app cache is where UCrop writes the cropped image, so each crop
        // replaces it.
        cropFile = File(cacheDir, "cropedImage.jpg")
        // Without an imageUrl extra, no bitmap is loaded and the preset list stays empty.
        val stringExtra = intent.getStringExtra("imageUrl")

        if (stringExtra != null) {
            imagePath = stringExtra

            currentBitmap = loadOrientedBitmap(
                File(imagePath)
            )
            // The static copy is kept in step with currentBitmap so that EditImageAct starts from
            // the same image.
            sharedBitmap = currentBitmap
            binding.iconFour.setImageBitmap(currentBitmap)
            // The tone-curve presets of res/raw (MainActivity's), each previewed on the picked photo.
            listOf(R.raw.alice, R.raw.natural).mapTo(filterItems) { ImageFilter().apply { filter = it } }
            buildFilterList()
        }


        // Missing extras or a missing key read as false, which gives the save label.
        val isOpenFilterScreen =
            intent.extras?.getBoolean("open_filter_screen") ?: false

        if (isOpenFilterScreen) {
            binding.titleText.setText(getString(R.string.send))
        } else {
            binding.titleText.setText(getString(R.string.save))

        }



    }

    /**
     * Each call renders a fresh preview for every preset and attaches a new adapter. It is called
     * again whenever currentBitmap changes.
     */
    fun buildFilterList() {


        // Build one filter per preset
        for (preset in filterItems) {
            val group = GPUImageToneCurveFilter()
            try {
                val stream = resources.openRawResource(preset?.filter!!)
                group.setFromCurveFileInputStream(stream)
                stream.close()
            } catch (e: IOException) {
                // A read failure is only logged, and the preview is still rendered with the filter
                // as it stands, so one bad preset does not stop the rest of the list.
                Logger2.log("FilterException: $e")
            }

            // Apply to this frame
            val r = GPUImage(this)
            // Each preset gets its own offscreen GPUImage, so the previews never change the
            // displayed image.
            r.setImage(currentBitmap)

            r.setFilter(group)

            // Snapshot result into preset.bitmap
            val result = r.bitmapWithFilterApplied
            if (preset != null) {
                preset.bitmap = result
            }
        }

        val listAdapter = BindingListAdapter(
            R.layout.row_filter,
            items = filterItems,
            variableId = 21,
            extraVariables = mapOf(63 to filterIndex),
            clickHandler = FilterItemClickListener(this) as (View, ImageFilter?, Int) -> Unit
        )
        binding.listView.addEndlessScrollController(
            listAdapter,
            canBeEmpty = false,
            endLessScrollCallback = DecorationFactory.spacingDecoration(this, R.dimen._16dp)
        )

    }


    override fun onClick(v: View) {
        when {
            v == binding.titleText -> {

                // The millisecond timestamp keeps successive saves from reusing the same file
                // name.
                val newFile =
                    "filterFile" + System.currentTimeMillis() + "_.jpg"


                // This runs once SaveImageTask has produced the file. The caller gets its absolute
                // path under imageUrl, the same key this screen reads its input from.
                val callback: (File) -> Unit = { finalFile ->
                    val resultIntent = Intent()
                    resultIntent.putExtra("imageUrl", finalFile.absolutePath)
                    setResult(RESULT_OK, resultIntent)
                    hideKeyboardAndFinish()


                }

                progressDialog?.show()

                lifecycleScope.launch {
                    SaveImageTask(
                        this@FilterActivity,
                        newFile,
                        callback
                    ).save()
                }
            }

            // The editor opens only when a shared bitmap exists, because EditImageAct reads it in
            // init. The request code 123 is the one matched in onActivityResult.
            v == binding.iconThree -> if (sharedBitmap != null) startActivityForResultOfTxt(
                EditImageAct::class.java,
                123
            )

            v == binding.iconTwo -> {
                // The image is first saved to a fixed file, and that file becomes UCrop's source
                // with cropFile as the destination. UCrop reports back under UCrop.REQUEST_CROP.
                val srcFileCallback: (File) -> Unit = { finalFile ->
                    UCrop.of(
                        finalFile.toUri(), cropFile?.toUri()!!
                    ).start(this@FilterActivity)
                }

                progressDialog?.show()




                lifecycleScope.launch {
                    SaveImageTask(
                        this@FilterActivity,
                        "cropIMage.jpg",
                        srcFileCallback
                    ).save()
                }
            }

            v == binding.iconOne -> hideKeyboardAndFinish()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked here. After a back press sharedBitmap is unchanged, so
        // the previews are rebuilt from the same image, and filterIndex is reset to the first
        // preset.
        if (123 == requestCode) {
            binding.iconFour.setImageBitmap(sharedBitmap)
            currentBitmap = sharedBitmap
            buildFilterList()
            filterIndex.set(0)

        } else if (UCrop.REQUEST_CROP == requestCode) {
            // A cancelled crop leaves the current image as it is.
            if (RESULT_OK == resultCode && data != null) {
                val resultUri = UCrop.getOutput(data)
                // The cropped file is read again with EXIF rotation, the same way as the original
                // in init.
                sharedBitmap = loadOrientedBitmap(File(resultUri?.path))
                currentBitmap = sharedBitmap
                binding.iconFour.setImageBitmap(
                    currentBitmap
                )
                buildFilterList()
            }
        }
    }

    /**
     * Decode the file at `file`, then rotate according to EXIF
     */
    fun loadOrientedBitmap(file: File): Bitmap {


        // The file is decoded at full size. Only the EXIF orientation tag is read, and it defaults
        // to normal when the tag is absent.
        var bmp: Bitmap = BitmapFactory.decodeFile(file.absolutePath)

        val path = Uri.parse(file.absolutePath).path
        val ei = if (path != null) ExifInterface(path) else null
        val orientation = ei?.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        // Only the three rotation values are handled; mirrored and other orientations return the
        // bitmap as decoded.
        bmp = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> ImageUtils.rotateBitmap(bmp, 90)
            ExifInterface.ORIENTATION_ROTATE_180 -> ImageUtils.rotateBitmap(bmp, 180)
            ExifInterface.ORIENTATION_ROTATE_270 -> ImageUtils.rotateBitmap(bmp, 270)
            else -> bmp
        }
        return bmp
    }

    companion object {
        @JvmField
        var sharedBitmap: Bitmap? = null
    }
}
