/*
 * A WorkManager job that first checks whether NetworkUtils allows periodic work. If allowed, it
 * runs the core periodic updaters and then flushes the shared event database, creating that
 * instance on first use.
 */
package com.quadarix.bobble.core.worker

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.BLog
import database.EventDatabase
import network.NetworkUtils

class BobblePeriodicWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        return try {
            if (NetworkUtils.isPeriodicAllowed(context, false)) {
                BobbleCoreSDK.runPeriodicUpdaters(false)
                // Locking on the NetworkUtils object serializes the lazy creation and flush with
                // any other code that locks on the same object. This keeps two runs from each
                // building their own EventDatabase.
                synchronized(NetworkUtils) {
                    try {
                        if (EventDatabase.instance == null) {
                            EventDatabase.instance = EventDatabase(context)
                        }
                        // A failed flush is only logged, so the job still reports success.
                        EventDatabase.instance!!.flush()
                    } catch (e: Exception) {
                        BLog.printStackTrace(e)
                    }
                }
                Result.success()
            } else {
                // When periodic work is not allowed, the job fails instead of asking WorkManager
                // for a retry.
                Result.failure()
            }
        } catch (e: Exception) {
            BLog.printStackTrace(e)
            Result.failure()
        }
    }
}
