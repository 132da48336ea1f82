/*
 * Uploads one image file named in the work input as a multipart POST to the head debugging
 * endpoint, then deletes the file once the upload succeeds or the attempts run out. The whole
 * request runs synchronously on the IO dispatcher inside doWork, so the returned result follows
 * the HTTP outcome directly.
 */
package com.quadarix.bobblesdk.torvirel.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.androidnetworking.common.ANRequest
import com.androidnetworking.internal.SynchronousCall
import com.quadarix.bobblesdk.torvirel.network.responseType
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

public class HeadDebugUploadWorker(
    appContext: Context,
    private val params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            // A missing "image_path" key, or a path that no longer exists, fails at once without
            // retrying, since there is nothing left to upload.
            val imagePath = params.inputData.getString("image_path")
                ?: return@withContext Result.failure()
            if (!FileUtil.exists(imagePath)) {
                return@withContext Result.failure()
            }
            // Any exception while building or executing the request becomes a null response here,
            // so it takes the same retry path as an unsuccessful reply.
            val apiResponse = kotlin.runCatching {
                val requestBuilder: ANRequest.MultiPartBuilder =
                    ANRequest.MultiPartBuilder(BobbleHeadSDK.bobblificationUrl + "/head/clientHeadDebugging")
                requestBuilder.addMultipartFile(
                    "inputImage",
                    File(imagePath),
                )
                requestBuilder.addMultipartParameter(
                    BobbleCoreSDK.appController.apiParamsBuilder
                        .withVersion()
                        .withDeviceId()
                        .withClientId()
                        .build(),
                )
                requestBuilder.setOkHttpClient(BobbleHeadSDK.okHttpClient)
                val apiRequest: ANRequest = ANRequest(requestBuilder)
                apiRequest.responseType = 2
                SynchronousCall.execute(apiRequest)
            }.getOrNull()
            if (apiResponse != null && apiResponse.isSuccess) {
                FileUtil.delete(imagePath)
                Result.success()
            } else {
                // runAttemptCount starts at 0, so equality with 3 triggers on the fourth run; the
                // file is deleted before failing so no image is left behind, while earlier
                // failures keep it for the next retry.
                if (runAttemptCount == 3) {
                    FileUtil.delete(imagePath)
                    return@withContext Result.failure()
                }
                Result.retry()
            }
        }
}
