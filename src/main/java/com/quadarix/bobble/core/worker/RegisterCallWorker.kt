package com.quadarix.bobble.core.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import c9.c_2
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import java.util.concurrent.TimeUnit
import network.NetworkUtils
import org.json.JSONObject
import prefs.PrefsHolder
import app.util3.l_2

class RegisterCallWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {
    /**
     * Registration result decides everything: success stores the ids and schedules the periodic
     * worker, and failure asks WorkManager to retry.
     */
    override fun doWork(): Result {
        val builder: c_2.f_2<*> = c_2.f_2(
            "${BobbleCoreSDK.getCrossAppInterface().baseUrl()}/users/register"
        )
        val apiKey = BobbleCoreSDK.getCrossAppInterface().getApiKey()
        // Add the API key once under "x-api-key"
        val apiKeyMap = builder.d
        var apiKeyValues = apiKeyMap["x-api-key"]
        if (apiKeyValues == null) {
            apiKeyValues = ArrayList()
            apiKeyMap["x-api-key"] = apiKeyValues
        }
        // The contains check stops a repeated run from adding the same value twice under one key.
        if (!apiKeyValues.contains(apiKey)) {
            apiKeyValues.add(apiKey)
        }
        // Add each entry of NetworkUtils.getHeaders once under its key
        NetworkUtils.getHeaders(context, false).entries.forEach { (key, value) ->
            val valueMap = builder.g
            var values = valueMap[key]
            if (values == null) {
                values = ArrayList()
                valueMap[key] = values
            }
            // The same de-duplication applies to each header value.
            if (!values.contains(value)) {
                values.add(value)
            }
        }
        // Option values set directly on the builder and on the built request
        builder.a = 3

        val registerRequest: c_2<*> = c_2(builder)
        registerRequest.C = 2
        val responseSpec = l_2.a(registerRequest)
        if (responseSpec.a()) {
            val body = responseSpec.a as JSONObject
            // Each put is applied separately. getString throws if userId or ipAddressCountryCode
            // is absent, and isRegistered is already applied by then.
            PrefsHolder.editor.putBoolean("isRegistered", true).apply()
            PrefsHolder.editor.putString("userId", body.getString("userId")).apply()
            PrefsHolder.editor.putString(
                "countryCodeForAPIs",
                body.getString("ipAddressCountryCode")
            ).apply()
        }
        // The periodic worker runs hourly, and only with a network connection and battery not low.
        // It is not enqueued if getWorkManager returns null.
        return if (responseSpec.a()) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .build()
            val request =
                PeriodicWorkRequestBuilder<BobblePeriodicWorker>(1, TimeUnit.HOURS).setConstraints(
                    constraints
                ).build()
            // A plain enqueue is used, so every successful run adds another periodic request.
            BobbleCoreSDK.getWorkManager()?.enqueue(request)
            Result.success()
        } else {
            // retry lets WorkManager reschedule this registration with its backoff.
            Result.retry()
        }
    }
}
