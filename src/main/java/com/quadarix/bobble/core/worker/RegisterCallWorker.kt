/*
 * A worker that registers the user through a blocking POST to the base URL's /users/register. On
 * success it stores the registration flag, user id and country code in preferences, then schedules
 * the hourly periodic worker. On failure it returns retry, so WorkManager runs it again later.
 */
package com.quadarix.bobble.core.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import java.util.concurrent.TimeUnit
import network.NetworkUtils
import org.json.JSONObject
import prefs.PrefsHolder

class RegisterCallWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        val builder = AndroidNetworking.post(
            "${BobbleCoreSDK.crossAppInterface.baseUrl()}/users/register"
        )
        val apiKey = BobbleCoreSDK.crossAppInterface.apiKey
        // The API key goes under "x-api-key", then each entry of NetworkUtils.getHeaders
        builder.addHeaders("x-api-key", apiKey)
        builder.addHeaders(NetworkUtils.getHeaders(context, false))
        builder.setPriority(Priority.HIGH)

        val registerRequest = builder.build()
        // This runs synchronously on the worker's thread, so doWork returns only after the
        // response or an error arrives.
        val responseSpec = registerRequest.executeForJSONObject()
        if (responseSpec.isSuccess) {
            // The body must contain both userId and ipAddressCountryCode. isRegistered is applied
            // before these keys are read.
            val body = responseSpec.result as JSONObject
            PrefsHolder.editor.putBoolean("isRegistered", true).apply()
            PrefsHolder.editor.putString("userId", body.getString("userId")).apply()
            PrefsHolder.editor.putString(
                "countryCodeForAPIs",
                body.getString("ipAddressCountryCode")
            ).apply()
        }
        // The periodic worker is scheduled only after a successful registration. It runs every 1
        // hour, and only while the device is connected and the battery is not low.
        return if (responseSpec.isSuccess) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .build()
            val request =
                PeriodicWorkRequestBuilder<BobblePeriodicWorker>(1, TimeUnit.HOURS).setConstraints(
                    constraints
                ).build()
            // If workManager is null, nothing is scheduled but the job still returns success.
            BobbleCoreSDK.workManager?.enqueue(request)
            Result.success()
        } else {
            // Retry timing follows WorkManager's backoff policy for this request.
            Result.retry()
        }
    }
}
