/*
 * Uploads, deletes and downloads user characters against an upstream sync endpoint and writes the
 * server's answers back into HeadDB; it also holds two small span and logging helpers. The upload
 * and delete paths build the same kind of multipart request: a bearer token, client, device and
 * version params, then form fields. They run it with SynchronousCall and throw the network error
 * when it fails. The download paths save a raw image or a head file into folders under
 * BobbleHeadSDK.rootDir and store the new local path in the DAO. The network methods block until
 * the response arrives, so they belong on a worker thread.
 */
package com.quadarix.bobblesdk.torvirel.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import com.androidnetworking.common.ANRequest
import okhttp3.CacheControl
import com.androidnetworking.internal.SynchronousCall
import com.google.android.gms.internal.measurement.zzng
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.BitmapUtils
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.core.utils.ResourceDownloader
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.model.api.sync.ApiSyncUpstreamResponse
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter
import com.quadarix.bobblesdk.torvirel.model.db.HeadData
import com.quadarix.bobblesdk.torvirel.model.db.SyncStatus
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK
import factory.SetFactory
import providers.DefaultsHolder
import providers.ServiceFactory
import providers.UpstreamUrlProvider
import com.quadarix.bobblesdk.torvirel.network.cacheOptions
import com.quadarix.bobblesdk.torvirel.network.noStore
import com.quadarix.bobblesdk.torvirel.network.field
import com.quadarix.bobblesdk.torvirel.network.file
import com.quadarix.bobblesdk.torvirel.network.headers
import com.quadarix.bobblesdk.torvirel.network.params
import com.quadarix.bobblesdk.torvirel.network.responseClass
import com.quadarix.bobblesdk.torvirel.network.responseType
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.TreeSet

class CharacterSyncUtils : ServiceFactory, SetFactory {

    override fun createService(): Any {
        // Reading the list makes sure its holder class is initialized.
        val defaults = DefaultsHolder.defaults
        return zzng.zzal()
    }

    /**
     * Returns a new TreeSet on every call; it has no comparator, so the elements added must be
     * mutually Comparable.
     */
    override fun createSet(): Any = TreeSet<Any>()

    companion object {
        // The one shared instance, exposed as a static field for Java callers.
        @JvmField
        val instance = CharacterSyncUtils()

        @JvmStatic
        fun uploadCharacterAndGetShareUrl(
            combinedHeadModel: CombinedHeadModel
        ): String? {
            // Returns null before any network work when the first head's bobbleType is below 1000;
            // headData must hold at least one entry or this index throws.
            if (combinedHeadModel.headData[0].bobbleType < 1000) return null

            // Missing credentials abort the upload before the request is built.
            val credentials = BobbleCoreSDK.crossAppInterface.getLoginCredentials()
                ?: throw Exception("No user credentials found")

            val builder = ANRequest.MultiPartBuilder(UpstreamUrlProvider.getUrl()).apply {

                // Adds the bearer token to the header map only once.
                val authorization = "Bearer ${credentials.accessToken}"
                val authorizationValues = headers.getOrPut("Authorization") { ArrayList() }
                if (!authorizationValues.contains(authorization)) {
                    authorizationValues.add(authorization)
                }
                params(BobbleCoreSDK.apiParamsBuilder.withClientId().withDeviceId().withVersion().build())

                field("userId", credentials.userId)
                // The delete path posts to the same URL with "true", so this flag is what marks
                // the request as an upsert.
                field("isDeleted", "false")

                // Optional fields are added only when non-null, so a missing server id, name or
                // relation is left out rather than sent empty.
                combinedHeadModel.headCharacter.serverId?.let { field("id", it) }
                combinedHeadModel.headCharacter.name?.let { field("name", it) }
                field("gender", combinedHeadModel.headCharacter.gender)
                combinedHeadModel.headCharacter.relation?.let { field("relationship", it) }

                // Image files are attached only for characters not yet synced; an already synced
                // character sends only its metadata fields.
                if (combinedHeadModel.headCharacter.syncStatus == SyncStatus.NOT_SYNCED) {
                    val rawImagePath = combinedHeadModel.headCharacter.rawImagePath
                    if (rawImagePath != null && FileUtil.exists(rawImagePath)) {
                        file(File(rawImagePath), "originalImage")
                    }
                    // Prefers the head whose type matches the stored default head type, and falls
                    // back to the first head.
                    val bestHead = combinedHeadModel.headData.find { it.bobbleType == HeadPreferences.getDefaultHeadType() }
                        ?: combinedHeadModel.headData[0]

                    // apply is inline, so this return leaves the whole function, and no request is
                    // sent.
                    if (bestHead.bobbleType < 1000) return null

                    // The list holds one head, so the index is always 0 and the fields are named
                    // like faceVariants[0][type].
                    listOf(bestHead).forEachIndexed { index, it ->
                        val headPath = it.headPath
                        // When the head file is missing, no face image or variant fields are
                        // added, but the request is still sent.
                        if (FileUtil.exists(headPath))  {
                            file(File(headPath), "faceImage_${it.bobbleType}")
                            field("faceVariants[$index][type]", it.bobbleType.toString())
                            field("faceVariants[$index][skinColor]", it.faceTone)
                            field("faceVariants[$index][faceFeaturePoints]", it.facePointMap)
                        }
                    }
                }

            }

            val request = ANRequest(builder)
            request.responseClass = ApiSyncUpstreamResponse::class.java
            request.responseType = 7
            val apiSyncResponse = SynchronousCall.execute(request)

            // A failed call is thrown to the caller as the library's error, and no local state is
            // changed.
            if (!apiSyncResponse.isSuccess()) {
                throw apiSyncResponse.error
            }
            val apiSyncUpstreamResponse = apiSyncResponse.result as ApiSyncUpstreamResponse
            // When the server returns a character, its id (as a string) and share URL are stored
            // on the local row keyed by the local id. Otherwise the DB is untouched and the
            // function returns null.
            apiSyncUpstreamResponse.userCharacter?.apply {
                HeadDB.getInstance().headCharacterDao()
                    .updateUpstreamInfo(combinedHeadModel.headCharacter.id, id.toString(), shareURL)
            }

            return apiSyncUpstreamResponse.userCharacter?.shareURL
        }

        @JvmStatic
        @Throws(Exception::class)
        fun downloadRawImage(headCharacter: HeadCharacter): String {
            // A null path throws IllegalArgumentException before any download starts.
            val rawImagePath = requireNotNull(headCharacter.rawImagePath) { "rawImagePath cannot be null" }
            val rawHeadPath = FileUtil.createDirAndGetPath(BobbleHeadSDK.rootDir, "heads_raw")
            // A null result from the downloader becomes an Exception that carries the source URL.
            val downloadedImagePath = ResourceDownloader.downloadResource(rawImagePath, rawHeadPath)
                ?: throw Exception("Failed to download original image from URL: $rawImagePath")

            // After this update the stored path no longer starts with "http", so
            // resolveRawImagePath returns it directly instead of downloading again.
            HeadDB.getInstance().headCharacterDao().updateRawImagePath(headCharacter.id, downloadedImagePath)

            return downloadedImagePath
        }

        // Downloads the head from the URL in headPath into the "heads" folder, then replaces
        // headPath with the local file and width/height with the real bitmap size before saving
        // the row.
        @JvmStatic
        fun syncHeadData(
            headData: HeadData,
        ) {
            val url = headData.headPath
            val fileNameFromUrl = FileUtil.getFileNameFromUrl(url)
            val headDir = FileUtil.createDirAndGetPath(BobbleHeadSDK.rootDir, "heads")

            val downloadRequest = ANRequest.DownloadBuilder(url, headDir, fileNameFromUrl)
            // Downloaded heads are not stored in the response cache.
            val cacheOptions = CacheControl.Builder()
            cacheOptions.noStore = true
            downloadRequest.cacheOptions = cacheOptions.build()
            val result = SynchronousCall.execute(ANRequest(downloadRequest))

            if (result.isSuccess()) {
                val file = FileUtil.join(headDir, fileNameFromUrl)
                val widthAndHeight = BitmapUtils.getWidthAndHeightFromFile(file)

                // For types below 1000, the face points are rescaled from the stored size to the
                // real pixel size. For example, a stored width of 25000 gives 250.0f. This must
                // run before width and height are overwritten below.
                if (headData.bobbleType < 1000) {
                    val width = headData.width / 100.0f
                    val height = headData.height / 100.0f
                    headData.facePointMap = BobbleHeadSDK.compatibilityManager.scaleFaceFeaturePointsForDeprecatedRTHeads(
                        headData.facePointMap, widthAndHeight, Pair(width, height)
                    )
                }

                headData.headPath = file
                headData.width = widthAndHeight.first.toInt()
                headData.height = widthAndHeight.second.toInt()
                HeadDB.getInstance().headCharacterDao().updateHeadData(headData)
                // The early return keeps the success path away from the error handling below.
                return
            }
            // On failure the error is first passed to the shared handler under the "syncHead" tag
            // and then rethrown, so callers still see the failure.
            val crossAppInterface = BobbleCoreSDK.crossAppInterface
            val error = result.error
            crossAppInterface.handleGeneralANErrorResponse(error, "syncHead")
            throw error
        }

        // Marks a character deleted upstream by posting its server id with isDeleted "true" to the
        // sync URL; missing credentials throw.
        @JvmStatic
        fun deleteUpstreamCharacter(characterServerId: String?) {
            val credentials = BobbleCoreSDK.crossAppInterface.getLoginCredentials()
                ?: throw Exception("No user credentials found")

            val builder = ANRequest.MultiPartBuilder(UpstreamUrlProvider.getUrl()).apply {
                // Adds the bearer token to the header map only once.
                val authorization = "Bearer ${credentials.accessToken}"
                val authorizationValues = headers.getOrPut("Authorization") { ArrayList() }
                if (!authorizationValues.contains(authorization)) {
                    authorizationValues.add(authorization)
                }
                params(BobbleCoreSDK.apiParamsBuilder.withClientId().withDeviceId().withVersion().build())
                field("id", characterServerId)
                field("userId", credentials.userId)
                field("isDeleted", "true")
            }

            val request = ANRequest(builder)
            request.responseClass = ApiSyncUpstreamResponse::class.java
            request.responseType = 7
            val apiSyncResponse = SynchronousCall.execute(request)
            // Only success is checked. The response body is ignored, and no local row is changed
            // here.
            if (!apiSyncResponse.isSuccess()) {
                throw apiSyncResponse.error
            }
        }

        // Values starting with "http" count as remote and are downloaded. Any download failure is
        // swallowed and gives null. Other values are returned as they are, without checking that
        // the file exists.
        @JvmStatic
        fun resolveRawImagePath(headCharacter: HeadCharacter): String? {
            val rawImagePath = headCharacter.rawImagePath ?: return null
            return if (rawImagePath.startsWith("http")) {
                runCatching { downloadRawImage(headCharacter) }.getOrNull()
            } else {
                rawImagePath
            }
        }

        // Makes every match of substring in text bold inside builder; the offsets are taken from
        // text, so text must line up with the builder's content.
        @JvmStatic
        fun boldOccurrences(builder: SpannableStringBuilder, text: String, substring: String) {
            var start = 0
            while (start < text.length) {
                val matchStart = text.indexOf(substring, start)
                // When no match is found, matchEnd is computed from -1, but the check below breaks
                // out first.
                val matchEnd = substring.length + matchStart
                if (matchStart == -1 || matchEnd > text.length) {
                    break
                }
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    matchStart,
                    matchEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Non-overlapping scan: with text "aaaa" and substring "aa", spans cover 0–2 and
                // 2–4. An empty substring gives matchEnd == matchStart, and the +1 moves the scan
                // forward so the loop still ends.
                start = maxOf(matchEnd, matchStart + 1)
            }
        }

        @JvmStatic
        fun logWithStackTrace(level: Int, tag: String, message: String, throwable: Throwable? = null) {
            // The tag always gets the "unknown:" prefix.
            val tag2 = "unknown:$tag"
            val asString = StringBuilder()
                .append(message).append('\n')
                .append(throwable?.let {
                    StringWriter().apply { it.printStackTrace(PrintWriter(this)) }.toString()
                } ?: "")
                .toString()
            Log.println(level, tag2, asString)
        }

    }

}
