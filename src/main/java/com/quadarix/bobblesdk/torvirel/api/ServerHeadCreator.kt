/*
 * Turns a picture into a server-made head as a lazy RxJava Single. On subscription it downsamples
 * the image, finds the face, crops it to a PNG, posts that crop to the head endpoint and stores
 * the returned head image locally. Each of these five steps reports start, failure and completion
 * to one ApiRequestTracker. When a pending HeadSession is passed, the result is attached to it and
 * its upload is awaited, unless it has stopped being the current session. On failure the crop is
 * deleted, the session's error is set and the exception rethrown.
 */
package com.quadarix.bobblesdk.torvirel.api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.annotation.Keep
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import android.media.FaceDetector
import com.androidnetworking.common.ANRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.google.gson.Gson
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.torvirel.custom.FaceDetectTask
import com.quadarix.bobblesdk.torvirel.events.TorviRelEventLogger
import com.quadarix.bobblesdk.torvirel.exceptions.CustomHeadException
import com.quadarix.bobblesdk.torvirel.exceptions.FaceNotDetectedException
import com.quadarix.bobblesdk.torvirel.exceptions.TorviRelException
import com.quadarix.bobblesdk.torvirel.exceptions.RotatedFaceException
import com.quadarix.bobblesdk.torvirel.exceptions.TimerExpiredException
import com.quadarix.bobblesdk.torvirel.model.api.TorviRelErrorResponse
import com.quadarix.bobblesdk.torvirel.model.api.HeadResponse
import com.quadarix.bobblesdk.torvirel.model.db.HeadData
import com.quadarix.bobblesdk.torvirel.pojo.HeadSession
import com.quadarix.bobblesdk.torvirel.network.responseType
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK
import com.quadarix.bobblesdk.torvirel.utils.PngSaveTask
import com.quadarix.bobblesdk.torvirel.worker.HeadDebugUploadWorker
import com.androidnetworking.error.ANError
import io.reactivex.internal.operators.single.SingleFromCallable
import org.json.JSONException
import org.json.JSONObject
import com.androidnetworking.internal.SynchronousCall
import com.androidnetworking.common.Priority
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

/**
 * Sends head creation requests to the API
 */
@Keep
object ServerHeadCreator {

    /** Constants */
    private const val MAX_SIZE = 224

    /**
     * Creates a head from the given image file via the server
     */
    fun createHead(file: File): Single<HeadResponse> {
        // Wraps the file as a file Uri and runs the full pipeline with the preference's default
        // head type, an empty image source, no session, keyboard flag false, no existing heads,
        // and the call counted as user-triggered.
        val uri = Uri.fromFile(file)
        return createHead(uri, HeadPreferences.getDefaultHeadType(),  "", null, false, null,true)
    }

    /**
     * Creates a head for the head creation screen: [fromTorviRel] marks the call as the user's own.
     */
    fun createHead(
        imageUri: Uri,
        bobbleType: Int,
        imageSource: String,
        pendingHeadModel: HeadSession?,
        isFromKeyboard: Boolean?,
        fromTorviRel: Boolean
    ): Single<HeadResponse> =
        createHead(imageUri, bobbleType, imageSource, pendingHeadModel, isFromKeyboard, null, fromTorviRel)

    /**
     * Creates a head from the given image via the server
     */
    fun createHead(
        imageUri: Uri,
        bobbleType: Int,
        imageSource: String,
        pendingHeadModel: HeadSession? = null,
        isFromKeyboard: Boolean? = null,
        existingHeadModels: List<HeadData>? = null,
        isUserTriggered: Boolean
    ): Single<HeadResponse> {

        // Declared outside the Callable so the outer catch can delete the cropped file once step 3
        // has written it; it stays null if failure comes earlier.
        var rawImageFile: File? = null

        // Nothing runs until the Single is subscribed, and every step then blocks the subscribing
        // thread, so the caller chooses the scheduler.
        return SingleFromCallable(Callable {

            val tracker = TorviRelEventLogger.ApiRequestTracker(
                imageSource,
                bobbleType,
                isFromKeyboard,
                existingHeadModels,
                pendingHeadModel?.sessionId
            )
            // Kept outside the try so the failure branch can write the downsampled image for
            // debugging.
            var headBitmap: Bitmap? = null
            return@Callable try {
                // The session is marked uploaded before any step runs, so it stays marked even if
                // a step later fails.
                pendingHeadModel?.isUploaded = true

                // Each step is logged as (step, state, error): state 1 = started, 2 = failed, 3 = completed

                // Step 1. Resize input image
                tracker.logStep(1, 1, null)
                // Every step follows the same rule: a TorviRelException is logged and rethrown
                // as is. Any other exception is logged wrapped as TorviRelException(2, null,
                // e), but the original is rethrown.
                headBitmap = try {
                    // Requested from Glide at MAX_SIZE by MAX_SIZE and decoded as RGB_565.
                    downSampleBitmap(imageUri)
                } catch (e: TorviRelException) {
                    tracker.logStep(1, 2, e)
                    throw e
                } catch (e: Exception) {
                    tracker.logStep(
                        1,
                        2,
                        TorviRelException(2, null, e)
                    )
                    throw e
                }
                tracker.logStep(1, 3, null)

                // Step 2. Detect face position
                tracker.logStep(2, 1, null)
                // The task's result is cast to a pair of detected faces and a float; only the
                // faces array is passed on to cropping.
                val faces = try {
                    (SingleFromCallable(FaceDetectTask(2, headBitmap, false)).blockingGet() as android.util.Pair<Array<FaceDetector.Face>, Float>)
                } catch (e: TorviRelException) {
                    tracker.logStep(2, 2, e)
                    throw e
                } catch (e: Exception) {
                    tracker.logStep(
                        2,
                        2,
                        TorviRelException(2, null, e)
                    )
                    throw e
                }
                tracker.logStep(2, 3, null)

                // Step 3. Crop face from input image
                tracker.logStep(3, 1, null)
                val rawImage = try {
                    saveBitmapToFile(FaceCrop.cropFaceBitmap(headBitmap, faces.first))
                } catch (e: TorviRelException) {
                    tracker.logStep(3, 2, e)
                    throw e
                } catch (e: Exception) {
                    tracker.logStep(
                        3,
                        2,
                        TorviRelException(2, null, e)
                    )
                    throw e
                }
                tracker.logStep(3, 3, null)
                // Recorded only after the crop is saved, so from here on any failure deletes this
                // file in the outer catch.
                rawImageFile = rawImage

                // Step 4: Make API Call
                tracker.logStep(4, 1, null)
                val headResponse = try {
                    apiCall(rawImage, bobbleType)
                } catch (e: TorviRelException) {
                    tracker.logStep(4, 2, e)
                    throw e
                } catch (e: Exception) {
                    tracker.logStep(
                        4,
                        2,
                        TorviRelException(2, null, e)
                    )
                    throw e
                }
                tracker.logStep(4, 3, null)

                // Step 5. Process API Response
                tracker.logStep(5, 1, null)
                try {
                    // A session replaced as HeadSession.current while the request was in flight
                    // gets no result: its crop is removed and TimerExpiredException is thrown,
                    // which the outer catch does not store as the session's error.
                    if (pendingHeadModel != null && pendingHeadModel != HeadSession.current) {
                        // The pending session is no longer the current one, so the cropped image is dropped
                        if (rawImage.exists()) {
                            rawImage.delete()
                        }
                        throw TimerExpiredException()
                    }

                    // Save cropped images to local storage
                    processHeadResponse(
                        rawImage, headResponse
                    ).also { pendingHeadObservable ->
                        pendingHeadModel?.let { headModel ->
                            headModel.headResponse = pendingHeadObservable
                            // The tracker is given the server's head id and type, with type 0 when
                            // the head is absent.
                            tracker.headId =
                                pendingHeadObservable.head?.id
                            tracker.headType = pendingHeadObservable.head?.type ?: 0
                            // Block until the upload completes
                            val uploadObserver = io.reactivex.internal.observers.BlockingMultiObserver<Any>()
                            // The upload Completable is subscribed here and blockingGet waits for
                            // it, so an upload error surfaces in this step's catch.
                            headModel.createUploadCompletable().subscribe(uploadObserver)
                            uploadObserver.blockingGet()
                        }
                    }
                } catch (e: TorviRelException) {
                    tracker.logStep(5, 2, e)
                    throw e
                } catch (e: Exception) {
                    tracker.logStep(
                        5,
                        2,
                        TorviRelException(2, null, e)
                    )
                    throw e
                }
                tracker.logStep(5, 3, null)

                // The same HeadResponse instance that processHeadResponse filled with local paths
                // is emitted.
                headResponse
            } catch (e: Exception) {
                BobbleCoreSDK.logException("ServerHeadCreator", e)
                BLog.d("S2APIHelper", "Error in creating head", e)

                // A user-triggered call failed to detect a face locally: keep the input image for debugging
                if(isUserTriggered && e is FaceNotDetectedException && !e.isServer && HeadPreferences.preferences.getBoolean("enable_head_creation", false)) {
                    headBitmap?.let { headBitmap ->
                        val fileName = "${System.currentTimeMillis()}.png"

                        // The input is saved as a lossless PNG named by the current time in
                        // milliseconds under rootDir/debug/failed_images.
                        val bobbleHeadsFailedImagesPath = FileUtil.createDirAndGetPath(
                            BobbleHeadSDK.rootDir, "debug", "failed_images"
                        )

                        val imageFilePath = FileUtil.join(
                            bobbleHeadsFailedImagesPath, fileName
                        )
                        val imagePath = imageFilePath
                        FileOutputStream(imageFilePath).use { outputStream ->
                            headBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        }
                        val data = Data.Builder().putString("image_path", imagePath).build()
                        // The upload worker gets only the file path, waits for any connected
                        // network and, on retry, backs off exponentially starting from one hour.
                        val request =
                            OneTimeWorkRequest.Builder(HeadDebugUploadWorker::class.java).setInputData(data)
                                .setConstraints(
                                    Constraints.Builder()
                                        .setRequiredNetworkType(NetworkType.CONNECTED)
                                        .build()
                                )
                                .setBackoffCriteria(
                                    BackoffPolicy.EXPONENTIAL,
                                    1,
                                    TimeUnit.HOURS
                                )
                                .build()
                        // If the SDK has no WorkManager the PNG is still written but no upload is
                        // scheduled.
                        BobbleCoreSDK.workManager?.enqueue(
                            Collections.singletonList(
                                request
                            )
                        )
                    }

                }
                // Removes the crop on every failure, including failures after processHeadResponse
                // has pointed localRawImagePath at it.
                rawImageFile?.let { it.delete() }
                // A session that merely expired is left without an error; other failures are
                // stored wrapped as TorviRelException(2, null, e), while the caller still receives
                // the original e.
                if (e !is TimerExpiredException) {
                    pendingHeadModel?.error =
                        TorviRelException(2, null, e)
                }
                throw e
            }
        })
    }

    /**
     * Posts the crop synchronously as a multipart request to the head endpoint, with the SDK's
     * common parameters and the head type as text, using the SDK's OkHttp client.
     */
    @Throws(JSONException::class)
    private fun apiCall(
        file: File,
        headType: Int
    ): HeadResponse {
        val requestBuilder = ANRequest.MultiPartBuilder("${BobbleHeadSDK.bobblificationUrl}/head")
        requestBuilder.addMultipartFile("image", file)
        requestBuilder.addMultipartParameter(BobbleCoreSDK.apiParamsBuilder.withDeviceId("instanceId").withClientId("appId").withVersion().build())
        requestBuilder.addMultipartParameter("bobbleType", headType.toString())
        requestBuilder.setPriority(Priority.IMMEDIATE)
        requestBuilder.setOkHttpClient(BobbleHeadSDK.okHttpClient)
        val requestSpec = ANRequest(requestBuilder)
        requestSpec.responseType = 2

        val apiResponse = SynchronousCall.execute(requestSpec)
        // On failure, the server's error body decides what is thrown: faceNotDetected and
        // rotatedFaceDetected map to their own exceptions, any other code to CustomHeadException;
        // if reading or mapping the body throws, the ANError itself is thrown.
        if (!apiResponse.isSuccess) {
            val apiError = apiResponse.error

            BLog.d("S2APIHelper", "Failed: ${prettyPrint(apiError)}", apiError)

            // Check for errorBody. This has details from the server.
            throw runCatching {
                BobbleCoreSDK.getGson().fromJson(
                    apiError.errorBody,
                    TorviRelErrorResponse::class.java
                )
            }.mapCatching { it ->
                when (it.errorCode) {
                    "faceNotDetected" -> FaceNotDetectedException(true)
                    "rotatedFaceDetected" -> RotatedFaceException()
                    else -> CustomHeadException(it.errorCode)
                }.apply {
                    this.code = apiError.errorCode
                }
            }.getOrDefault(apiError)
        }
        // A successful result is assumed to be a JSONObject; the cast throws otherwise.
        return modifyServerResponse(apiResponse.result as JSONObject)
    }

    /**
     * Decodes through Glide with the memory cache skipped and RGB_565 preferred for both still and
     * GIF images; get() blocks until decoding finishes and throws if loading fails.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    private fun downSampleBitmap(inputUri: Uri?): Bitmap =
        Glide.with(BobbleHeadSDK.applicationContext).asBitmap()
            .load(inputUri)
            .skipMemoryCache(true)
            .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
            .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
            .submit(MAX_SIZE, MAX_SIZE)
            .get()


    /**
     * @param jsonObject The json
     * @return The HeadResponse
     * @throws JSONException Parsing of the heads raw json response
     */
    @Throws(JSONException::class)
    private fun modifyServerResponse(jsonObject: JSONObject): HeadResponse {
        // Replaces the nested faceFeaturePoints object with its JSON text before Gson maps it,
        // e.g. {"x":1} becomes the string "{\"x\":1}"; getJSONObject throws JSONException if head
        // is missing.
        val head = jsonObject.getJSONObject("head")
        if (head.has("faceFeaturePoints")) {
            val facePointsJObj = head.getJSONObject("faceFeaturePoints")
            head.put("faceFeaturePoints", facePointsJObj.toString())
        }
        return Gson().fromJson(jsonObject.toString(), HeadResponse::class.java)
    }

    /** Helper to log the apiError object into a human readable string */
    private fun prettyPrint(apiError: ANError): String {
        return "errorDetail: ${apiError.errorDetail ?: ""}, errorBody: ${apiError.errorBody ?: ""}, errorCode: ${apiError.errorCode}"
    }

    /**
     * Process API Success
     * Write file to disk and return locations
     */
    private fun processHeadResponse(
        rawImageFile: File,
        headResponse: HeadResponse
    ): HeadResponse {
        // Responses failing validate() are rejected with IllegalArgumentException, which step 5
        // logs in wrapped form.
        if (!headResponse.validate()) {
            throw IllegalArgumentException("Corrupt data received from server")
        }

        // The server's head image arrives Base64-encoded; it is decoded to bytes and then to a
        // bitmap.
        val headImage =
            Base64.decode(headResponse.head!!.image!!.data, Base64.DEFAULT)
        val headBitmap = BitmapFactory.decodeByteArray(headImage, 0, headImage.size)

        // The head is saved as a PNG named by its server id under heads, and the File the task
        // returns becomes localHeadPath.
        headResponse.localHeadPath = SingleFromCallable(PngSaveTask(
            "heads",
            headResponse.head!!.id!!,
            headBitmap
        )).blockingGet() as File

        headResponse.localRawImagePath = rawImageFile

        return headResponse
    }

    /**
     * Save the bitmap to a disk file
     */
    private fun saveBitmapToFile(bitmap: Bitmap): File {
        // A random UUID names each crop so repeated calls get distinct file names in heads_raw.
        val fileName = UUID.randomUUID().toString()

        return SingleFromCallable(PngSaveTask(
            "heads_raw",
            fileName,
            bitmap
        )).blockingGet() as File
    }
}
