package com.pelbezo.presentation.filter

import android.app.Application
import app.filter.save.EditImageItem
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The photo editor's sliders (0..100) turned into the GPU filters' brightness, contrast, saturation and exposure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditImageActTest {
    private val screen = EditImageAct()

    private fun slide(brightness: Int, contrast: Int, saturation: Int, exposure: Int): List<Float> {
        screen.adjustments.clear()
        for (value in listOf(brightness, contrast, saturation, exposure)) screen.adjustments.add(EditImageItem(0, "", value))
        screen.applyAdjustments()
        // GPUImage keeps each parameter in a private field named after it.
        fun value(filter: GPUImageFilter, name: String) =
            filter.javaClass.getDeclaredField(name).apply { isAccessible = true }.getFloat(filter)
        return listOf(value(screen.brightnessFilter, "brightness"), value(screen.contrastFilter, "contrast"),
            value(screen.saturationFilter, "saturation"), value(screen.exposureFilter, "exposure"))
    }

    @Test
    fun theDefaultsLeaveThePhotoAsItIsAndTheEndsReachEachFiltersRange() {
        // 0 brightness, contrast 1, saturation 1 and 0 exposure are the filters' identities.
        assertEquals(listOf(0f, 1f, 1f, 0f), slide(50, 25, 50, 50))
        assertEquals(listOf(1f, 4f, 2f, -10f), slide(100, 100, 100, 0))
        assertEquals(listOf(-0.5f, 0f, 0f, 10f), slide(25, 0, 0, 100))
    }
}
