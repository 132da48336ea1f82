/*
 * Adjusts the brightness, contrast, saturation and exposure of the bitmap held in
 * FilterActivity.sharedBitmap, then writes the edited result back there. init builds the four
 * adjustment items and chains one GPUImage filter per item into a group on the preview. It also
 * binds a list for choosing an item and a seek bar for that item's value. Each drag on the seek
 * bar stores the value in the selected item, recomputes every filter parameter in applyAdjustments
 * and redraws the view. FilterActivity.sharedBitmap must be set before this screen starts.
 */
package com.pelbezo.presentation.filter

import app.list.BindingListAdapter
import android.view.View
import android.widget.SeekBar
import androidx.databinding.ObservableInt
import app.databinding.ImageEditorBinding
import com.pelbezo.R
import app.filter.save.EditImageActBase
import com.pelbezo.presentation.base.BaseVM
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import app.filter.save.EditImageClickListener
import app.filter.save.EditImageItem
import pagination.DecorationFactory
import pagination.addEndlessScrollController

class EditImageAct : EditImageActBase<ImageEditorBinding, BaseVM>() {

    /**
     * Positions 0 to 3 are brightness, contrast, saturation and exposure. applyAdjustments reads
     * them by these fixed positions and unwraps each one with !!, so all four must be present and
     * non-null.
     */
    val adjustments = ArrayList<EditImageItem?>()

    /**
     * Holds the position of the adjustment the seek bar edits; it is shared with the row layout
     * through extraVariables.
     */
    val selectedIndex = ObservableInt(0)


    val brightnessFilter = GPUImageBrightnessFilter()
    val contrastFilter = GPUImageContrastFilter()
    val saturationFilter = GPUImageSaturationFilter()
    val exposureFilter = GPUImageExposureFilter()

    val filterChain = ArrayList<GPUImageFilter>()

    override fun needsLoadingState(): Boolean {
        return false
    }

    fun applyAdjustments() {
        // A value v becomes 2v/100 - 1, so 50 gives 0, 0 gives -1 and 100 gives 1.
        val brightnessVal = adjustments[0]?.value!!.toFloat()
        val brightnessNorm = (brightnessVal / 100f) - (100f - brightnessVal) / 100f
        brightnessFilter.setBrightness(brightnessNorm)

        val contrastVal = adjustments[1]?.value!!.toFloat() / 100f
        // A value v becomes v/100*4, so the default of 25 gives 1.0.
        contrastFilter.setContrast(contrastVal * 4)

        val saturationVal = adjustments[2]?.value!!.toFloat() / 100f
        // A value v becomes v/100*2, so the default of 50 gives 1.0.
        saturationFilter.setSaturation(saturationVal * 2)

        val exposureVal = adjustments[3]?.value!!.toFloat()
        // This uses the same mapping as brightness multiplied by ten, so 50 gives 0, 0 gives -10
        // and 100 gives 10.
        exposureFilter.setExposure(((exposureVal / 100f) - (100f - exposureVal) / 100f) * 10)
    }

    override fun init() {
        adjustments.add(0, EditImageItem(R.drawable.ic_brightness, getString(R.string.edit_img_brigtness), 50))
        adjustments.add(1, EditImageItem(R.drawable.ic_contrast, getString(R.string.edit_img_contrast), 25))
        adjustments.add(2, EditImageItem(R.drawable.ic_saturation, getString(R.string.edit_img_saturation), 50))
        adjustments.add(3, EditImageItem(R.drawable.ic_exposure, getString(R.string.edit_img_exposure), 50))

        binding.gpuImage.setImage(FilterActivity.sharedBitmap)

        // GPUImageFilterGroup runs its filters in list order: brightness, contrast, saturation, then
        // exposure.
        filterChain.add(brightnessFilter)
        filterChain.add(contrastFilter)
        filterChain.add(saturationFilter)
        filterChain.add(exposureFilter)

        val fGroup = GPUImageFilterGroup(filterChain)

        binding.gpuImage.setFilter(fGroup)

        // This must run after all four items are added, because applyAdjustments indexes them
        // directly; it sets every filter from the defaults before the first render.
        applyAdjustments()


        val listAdapter = BindingListAdapter(
            R.layout.row_edit_filter,
            items = adjustments,
            variableId = 21,
            extraVariables = mapOf(63 to selectedIndex),
            clickHandler = EditImageClickListener(this) as (View, EditImageItem?, Int) -> Unit
        )

        binding.recyclerView.addEndlessScrollController(
            listAdapter,
            canBeEmpty = false,
            endLessScrollCallback = DecorationFactory.spacingDecoration(this, R.dimen._16dp))



        // selectedIndex starts at 0, so the seek bar opens on brightness at 50.
        val defaultValue =
            adjustments[selectedIndex.get()]?.value!!


        binding.seekBar.setProgress(defaultValue)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags write back to the item; calling setProgress from code leaves the
                // stored values alone.
                if (fromUser) {
                    adjustments[selectedIndex.get()]?.value = progress
                    applyAdjustments()
                    // The filter parameters are changed in place, so the GPUImageView needs an
                    // explicit redraw to show them.
                    binding.gpuImage.requestRender()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }


    override fun onClick(v: View) {
        if (v == binding.label) {
            // The current filter group is rendered onto the image and handed back through the
            // shared bitmap. setResult is called before finishing, so FilterActivity receives
            // RESULT_OK.
            val resultBitmap = binding.gpuImage.getGPUImage().bitmapWithFilterApplied
            FilterActivity.sharedBitmap = resultBitmap
            setResult(RESULT_OK)
            hideKeyboardAndFinish()
        } else if (v == binding.imageView) {
            // The screen closes without touching sharedBitmap or setting a result.
            hideKeyboardAndFinish()
        }
    }
}
