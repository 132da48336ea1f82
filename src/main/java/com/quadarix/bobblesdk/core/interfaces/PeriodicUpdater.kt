/*
 * Throttles a recurring task: update launches on the application scope, checks for internet,
 * canProceed and the time since the last stored call, then runs onUpdate. Subclasses must finish
 * by calling registerSuccess or registerFailure, which clear the busy flag and store the current
 * time under getId(), so a failure also waits a full interval.
 */
package com.quadarix.bobblesdk.core.interfaces

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.prefs.BobbleCorePrefs
import com.quadarix.bobblesdk.core.utils.NetworkUtil

import kotlinx.coroutines.launch

abstract class PeriodicUpdater {

    private var isUpdateOnGoing = false

    abstract fun getId(): String

    abstract suspend fun onUpdate()

    abstract suspend fun getTimeIntervalInMillis(): Long
    
    open fun bypassForce(): Boolean = false

    open suspend fun canProceed(): Boolean = true

    open fun requiresInternet(): Boolean = true

    fun update(force: Boolean) {
        BobbleCoreSDK.applicationScope.launch {
            val lastCalledTime = getLastCalledTime()
            val timeInterval = getTimeIntervalInMillis()
            if (requiresInternet() && !NetworkUtil.isInternetConnected(BobbleCoreSDK.applicationContext)) return@launch
            if (!canProceed()) return@launch

            // force skips the interval check unless bypassForce is true; e.g. last call at 1000
            // ms, interval 500, now 1600 runs.
            if ((!bypassForce() && force) || (System.currentTimeMillis() - lastCalledTime > timeInterval)) {
                // Skips while an earlier onUpdate has not yet registered success or failure.
                if (isUpdateOnGoing) return@launch
                isUpdateOnGoing = true
                onUpdate()
            }
        }
    }

    fun registerFailure() {
        isUpdateOnGoing = false
        BobbleCorePrefs.putLastCalledTime(getId(), System.currentTimeMillis())
    }

    fun registerSuccess() {
        isUpdateOnGoing = false
        BobbleCorePrefs.putLastCalledTime(getId(), System.currentTimeMillis())
    }

    private fun getLastCalledTime() = BobbleCorePrefs.getLastCalledTime(getId())
}
