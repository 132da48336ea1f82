/*
 * Sets the total memory the shadowed ActivityManager reports and checks which device tier
 * GeneralUtils.totalRamMemorySize derives from it.
 */
package com.quadarix.bobblesdk.core.utils

import android.app.ActivityManager
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeneralUtilsTest {
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each call replaces the memory info before reading the tier, so the three checks don't affect
     * each other.
     */
    private fun tierWithTotalMemory(bytes: Long): GeneralUtils.DeviceType {
        val activityManager = context.getSystemService(ActivityManager::class.java)
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = bytes })
        return GeneralUtils.totalRamMemorySize(context)
    }

    @Test
    fun devicesBetweenThreeAndFourGibAreMidEnd() {
        // 2^30 bytes, one GiB.
        val gib = 1073741824L
        assertEquals(GeneralUtils.DeviceType.LOW_END_DEVICE, tierWithTotalMemory(2 * gib))
        // 3.5 GiB (3,758,096,384 bytes) falls in the mid band; exactly 4 GiB on the next line
        // already counts as high-end, and 2 GiB as low-end.
        assertEquals(GeneralUtils.DeviceType.MID_END_DEVICE, tierWithTotalMemory(3 * gib + gib / 2))
        assertEquals(GeneralUtils.DeviceType.HIGH_END_DEVICE, tierWithTotalMemory(4 * gib))
    }
}
