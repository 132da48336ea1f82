/*
 * Shows the image at a file path passed in the arguments in a crop view with a fixed aspect ratio,
 * and lets the user rotate it by 90 degrees, confirm or cancel. Every outcome is posted as a
 * fragment result under one request key, followed by a back press. Confirm starts an asynchronous
 * crop, and the crop view reports completion to a CropCompleteListener built from this fragment.
 * saveCroppedResult writes the bitmap on the IO dispatcher and returns the file's absolute path.
 * Cancel, a tap on the image view, or a failure caught by exceptionHandler returns a null path
 * instead.
 */
package com.pelbezo.crop

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.theartofdev.edmodo.cropper.CropImageView
import app.crop.CropCompleteListener
import app.databinding.CropBinding
import androidx.databinding.DataBindingUtil
import com.pelbezo.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util2.BitmapFileSaver
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CropFragment : Fragment(), View.OnClickListener {

    var filePath: String? = null
    lateinit var binding: CropBinding

    /**
     * A coroutine that fails with this handler in its context answers the caller with a null path
     * instead of crashing.
     */
    val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()

    // Any failure while saving the crop hands back an empty result
    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            returnResult()
        }
    }

    /**
     * This needs the fragment to be attached, because requireContext and requireActivity throw
     * otherwise. The bitmap is written on the IO dispatcher so the caller's thread is not blocked,
     * and the result is posted after the write returns.
     */
    suspend fun saveCroppedResult(result: CropImageView.CropResult) {
        val externalFilesDir = requireContext()
        val cropped = result.bitmap

        val file: File = withContext(Dispatchers.IO) {
            BitmapFileSaver(externalFilesDir, cropped).save(cropped)
        }
        file.run {
            setFragmentResult(
                "hi_hello_crop_request",
                bundleOf("hi_hello_crop_file_path" to absolutePath)
            )
            requireActivity().onBackPressed()
        }
    }

    /**
     * A null value under the same key lets the caller tell a cancel or failure apart from a saved
     * file. The isAdded check skips this when detached, where requireActivity would throw.
     */
    fun returnResult() {
        if (isAdded) {
            setFragmentResult(
                "hi_hello_crop_request",
                bundleOf("hi_hello_crop_file_path" to null)
            )
            requireActivity().onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        // A tap on the image view is handled the same as cancel.
        if (v == binding.imageView) {
            returnResult()
        } else if (v == binding.confirmButton) {
            binding.cropView.getCroppedImageAsync()
        } else if (v == binding.cancelButton) {
            returnResult()
        } else if (v == binding.rotateButton) {
            // Each tap adds another quarter turn.
            binding.cropView.rotateImage(90)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to a parent here, because the fragment manager adds it itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crop, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filePath = arguments?.getString("hi_hello_crop_file_path")
        // getBoolean gives false when the key is missing, so this is null only when arguments is
        // null. In that case filePath is also null and the next line returns.
        val showTitle: Boolean? = arguments?.getBoolean("crop_show_title")
        // With no path, nothing is loaded and no click or crop listeners are set, so every button
        // does nothing.
        filePath ?: return
        showTitle?.also {
            if (showTitle) {
                binding.rootLayout.visibility = View.VISIBLE
            } else {
                binding.rootLayout.visibility = View.GONE
            }
        }

        filePath?.also {
            val croppedFile = File(it)
            val croppedImage = Uri.fromFile(croppedFile)
            binding.cropView.setImageUriAsync(croppedImage)
        }
        binding.imageView.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        binding.rotateButton.setOnClickListener(this)

        val lisitener = CropCompleteListener(this)
        binding.cropView.setOnCropImageCompleteListener(lisitener)
        binding.cropView.setScaleType(CropImageView.ScaleType.CENTER_CROP)
        binding.cropView.setFixedAspectRatio(true)
    }
}
