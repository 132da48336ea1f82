/*
 * Pulls the logged-in user's head characters from the sync endpoint once and stores them in the
 * local database. A preference flag records a completed pull, so later runs succeed without any
 * request. The flag is set whenever a response body arrives, even if parsing or saving some
 * entries failed. Missing login credentials fail the work outright, while network errors and
 * unusable responses ask WorkManager to retry.
 */
package com.quadarix.bobblesdk.torvirel.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.model.api.sync.ApiSyncDownstreamResponse
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences
import com.quadarix.bobblesdk.torvirel.utils.HeadResourceHelper
import com.androidnetworking.common.ANRequest
import com.androidnetworking.internal.SynchronousCall
import com.quadarix.bobblesdk.torvirel.network.responseType
import com.quadarix.bobblesdk.torvirel.network.responseClass
import providers.UpstreamUrlProvider

public class HeadSyncDownstreamWorker(
    context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        BLog.d(TAG, "Syncing heads from server")
        val loginCredentials = BobbleCoreSDK.crossAppInterface.loginCredentials ?: run {
            return Result.failure()
        }
        // Nothing in this worker resets the flag, so once it is true every later run ends at this
        // check.
        HeadPreferences.preferences.getBoolean(PREF_LAST_SYNCED_FROM_SERVER, false).let {
            if (it) {
                BLog.d(TAG, "Heads already synced")
                return Result.success()
            }
        }
        // onFailure returns retry from doWork itself, so getOrThrow below only ever sees a
        // successful result and never throws.
        val apiResponse = kotlin.runCatching {
            val requestBuilder = ANRequest.GetRequestBuilder(UpstreamUrlProvider.getSyncUrl())
            requestBuilder.addHeaders(
                "Authorization",
                "Bearer ${loginCredentials.accessToken}",
            )
            requestBuilder.addQueryParameter(
                BobbleCoreSDK.apiParamsBuilder
                    .withClientId()
                    .withDeviceId()
                    .withVersion()
                    .build(),
            )
            requestBuilder.addQueryParameter("userId", loginCredentials.userId)
            val request = ANRequest(requestBuilder)
            request.responseClass = ApiSyncDownstreamResponse::class.java
            request.responseType = 7
            SynchronousCall.execute(request)
        }.onFailure {
            BLog.w(TAG, "error, retrying", it)
            return Result.retry()
        }.getOrThrow()
        // A body counts only when the call succeeded and its result is an
        // ApiSyncDownstreamResponse; a failed call or a result of another type both land in the
        // null branch, which passes the error to the cross-app handler and retries.
        when (
            val body = if (apiResponse.isSuccess) apiResponse.result as? ApiSyncDownstreamResponse else null
        ) {
            null -> {
                BobbleCoreSDK.crossAppInterface.handleGeneralANErrorResponse(apiResponse.error, "headSync")
                BLog.w(TAG, "error in parsing response", apiResponse.error)
                return Result.retry()
            }
            else -> {
                // Parse errors are only logged: combinedHeadModel becomes null, a count of 0 is
                // logged, nothing is stored, and the flag is still set below.
                val combinedHeadModel = kotlin.runCatching {
                    HeadResourceHelper.parseUserCharacters(body.userCharacters)
                }.onFailure {
                    BLog.w(TAG, "error in parsing response", it)
                }.getOrNull()
                BLog.d(TAG, "No of head characters synced from server: ${combinedHeadModel?.count() ?: 0}")
                // Each model is inserted separately, so one bad row is logged and skipped while
                // the others are still saved.
                combinedHeadModel?.forEach {
                    kotlin.runCatching {
                        HeadDB.getInstance().getHeadCharacterDao().insertCombinedHeadModel(it)
                    }.onFailure { throwable ->
                        BLog.w(TAG, "error in saving in database", throwable)
                    }
                }
                HeadPreferences.editor.putBoolean(PREF_LAST_SYNCED_FROM_SERVER, true).apply()
                return Result.success()
            }
        }
    }

    private companion object {
        private const val TAG = "HeadSyncDownstreamWorker"
        private const val PREF_LAST_SYNCED_FROM_SERVER = "last_synced_from_server"
    }
}
