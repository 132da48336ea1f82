/*
 * Picks a thread count for parallel computation from the core count and the device's total RAM.
 */
package com.quadarix.bobblesdk.core.executor

import android.app.ActivityManager
import android.content.Context
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.BLog
import kotlin.math.ceil
import kotlin.math.pow

fun optimalThreadCountForComputationalParallelism(): Int{
    val noOfCores = Runtime.getRuntime().availableProcessors()
    BLog.d( "Multithreading", "No of cores: $noOfCores")
    // Starts at half the cores, so 8 cores give 4.
    var threadCount = noOfCores.div(2)

    val actManager = BobbleCoreSDK.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memInfo = ActivityManager.MemoryInfo()
    actManager.getMemoryInfo(memInfo)
    // Rounds total memory up to whole GiB, so 5.6 becomes 6.
    val ramSizeGB = ceil(memInfo.totalMem.toFloat().div(1024.0f.pow(3)))
    BLog.d( "Multithreading", "RAM size: ${ramSizeGB}GB")

    // Halves again, rounding up, when threads exceed GiB: 4 threads on 3 GiB become 2.
    if(threadCount.toFloat()>ramSizeGB) threadCount = ceil(threadCount/2.0f).toInt()

    // Returns at least 2, even on one core.
    return if(threadCount>=2) threadCount else 2
}
