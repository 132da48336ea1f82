/*
 * Fetches a resource from a URL or an app asset into a directory and returns the path of the
 * finished file or unpacked folder. Concurrent requests for the same URL share one download. The
 * blocking path keeps a CountDownLatch per URL in queue and runs downloadResourceInternal on an
 * RxJava io thread. The suspend path keeps a lazily started Deferred per URL in jobQueue, inside a
 * scope tied to no caller. When a cache key is given, the suspend path writes a "{path}.0"
 * timestamp beside the resource and registers its parent directory. restrictCacheDir later reads
 * those timestamps and deletes the oldest entries until the group fits a size limit.
 */
package com.quadarix.bobblesdk.core.utils

import androidx.annotation.WorkerThread
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.ANResponse
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.api.CoreRetrofitClient
import com.quadarix.bobblesdk.core.prefs.ResourcesCacheDatastore
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

object ResourceDownloader {

    /**
     * Maps a URL to the latch that downloadResource waiters block on. The entry is removed and
     * counted down on completion or error, so a later call for the same URL starts a fresh
     * download.
     */
    private val queue = ConcurrentHashMap<String, CountDownLatch>()

    /**
     * Maps a URL to its in-flight Deferred for the suspend path. The job removes its own entry
     * once downloadResourceInternalSuspend returns.
     */
    private val jobQueue = ConcurrentHashMap<String, Deferred<String?>>()

    /**
     * This scope is tied to no caller. Downloads and cleanup launched in it keep running even if
     * the coroutine that awaited them is cancelled.
     */
    private val lifetimeCoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Data class for last accessed time for file
     * @param filePath Path of the file
     * @param lastAccessedTime Time in milliseconds
     */
    data class CacheEntry(val filePath: String, val lastAccessedTime: Long)

    /**
     * Creates last accessed timestamp for file
     * @param cacheKey key for preference datastore
     * @param filePath Path of the file
     */
    private suspend fun createLastAccessedTimeFile(cacheKey: String, filePath: String) {
        // The timestamp file sits beside the resource, e.g. "dest/pack" gets "dest/pack.0".
        // restrictCacheDir finds it by the ".0" suffix and strips the suffix to reach the
        // resource.
        val fileName = "$filePath.0"
        // The parent directory, not the file, is registered, because restrictCacheDir lists the
        // files inside each registered path.
        FileUtil.getParent(filePath) ?.let { path ->
            registerForClearance(cacheKey,path)
        }
        FileUtil.create(fileName)
        // The current time is stored as decimal milliseconds text, which restrictCacheDir parses
        // back with toLongOrNull.
        FileUtil.write(fileName, System.currentTimeMillis().toString())
    }

    /**
     * Blocks the calling thread on the latch. It returns a cached path, null when async or
     * forceCache is set (the download still runs in the background), or the final path on disk
     * after waiting.
     */
    @WorkerThread
    fun downloadResource(
        url: String,
        destDir: String,
        async: Boolean = false,
        timeoutInMillis: Long = -1,
        checkCache: Boolean = false,
        forceCache: Boolean = false
    ): String? {
        if ((checkCache || forceCache)) {
            // The expected result is destDir plus the URL's file name without ".zip", since
            // archives are unpacked into a folder of that name, e.g. "fonts.zip" into "dest" is
            // looked up as "dest/fonts".
            var filePath = FileUtil.join(destDir, FileUtil.getFileNameFromUrl(url))
            filePath = filePath.removeSuffix(".zip")
            if (FileUtil.exists(filePath)) {
                return filePath
            }
        }
        // Check-and-insert happens under the lock, so a second caller for the same URL receives
        // the existing latch and starts no second download.
        return synchronized(queue) { queue[url] ?: CountDownLatch(1).also { download ->
            queue[url] = download
            // Only the first request for a url starts the download; the latch is released when it ends
            Completable.fromRunnable { downloadResourceInternal(url, destDir) }
                .doOnComplete { queue.remove(url)?.countDown() }
                .doOnError { queue.remove(url)?.countDown() }
                .subscribeOn(Schedulers.io())
                .subscribe()
        } }.let { download ->
            if (async) {
                // The download has already been started above; async callers simply do not wait
                // for it.
                null
            } else {
                if (forceCache) {
                    // A cache miss with forceCache starts the download but returns null at once,
                    // so the file only serves later calls.
                    null
                } else {
                    try {
                        // -1 means wait without limit. The timed await's boolean result is
                        // ignored, because the existence check below decides what is returned.
                        if (timeoutInMillis == -1L) {
                            download.await()
                        } else {
                            download.await(timeoutInMillis, TimeUnit.MILLISECONDS)
                        }
                    } catch (e: InterruptedException) {
                        // An interrupted wait is logged and falls through to the disk check, which
                        // may then return null.
                        BLog.printStackTrace(e)
                    }
                    // The result is read from disk rather than from downloadResourceInternal. This
                    // lets callers that share another caller's latch see the same outcome. It
                    // returns null if no file name can be derived or the file is still absent.
                    FileUtil.getFileNameFromUrl(url)?.let {
                        FileUtil.join(destDir, it).let { path ->
                            path.removeSuffix(".zip").takeIf { filePath ->
                                FileUtil.exists(filePath)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Triggers parallel downloads for given urls and destDir
     * @param url URL specified for resource
     * @param destDir Directory path
     * @param timeoutInMillis Timeout in milliseconds
     * @param checkCache To check if file is found in cache
     */
    suspend fun downloadResourcesSuspend(
        url: String,
        destDir: String,
        timeoutInMillis: Long = -1,
        checkCache: Boolean = true,
        cacheKey: String? = null,
        forceCache: Boolean = false
    ): Pair<String?,Boolean> {
        // Returns Pair(path, downloaded). The Boolean is false for a cache hit or a forceCache
        // miss, and true whenever this call waited on a download, even one that failed.
        return withContext(Dispatchers.IO) {
            if (checkCache || forceCache) {
                var filePath = FileUtil.join(destDir, FileUtil.getFileNameFromUrl(url))
                filePath = filePath.removeSuffix(".zip")
                if (FileUtil.exists(filePath)) {
                    if (cacheKey != null) {
                        // Record the access time when a cache key is given
                        createLastAccessedTimeFile(cacheKey, filePath)
                    }
                    return@withContext Pair(filePath, false)
                }
            }

            //Create folder if doesn't exists
            if(!FileUtil.exists(destDir)) {
                // The directory must exist before the downloaders write their ".tmp" files into
                // it.
                FileUtil.createDirAndGetPath(destDir)
            }

            // The job is created LAZY and started only after it is stored in jobQueue, so its own
            // jobQueue.remove always runs after the put. A second caller for the same URL gets the
            // stored Deferred instead of a new one.
            val job = synchronized(jobQueue) {
                jobQueue[url] ?: lifetimeCoroutineScope.async(start = CoroutineStart.LAZY) {
                    val downloadJobPath = downloadResourceInternalSuspend(url, destDir)
                    jobQueue.remove(url)
                    return@async downloadJobPath
                }.also { job ->
                    jobQueue[url] = job
                    job.start()
                }
            }

            if (forceCache) {
                // The shared job keeps running in lifetimeCoroutineScope; this caller just does
                // not wait for it.
                return@withContext Pair(null, false)
            } else {
                if (timeoutInMillis == -1L) {
                    job.await()
                } else {
                    // On timeout only this await is cancelled. The shared Deferred keeps
                    // downloading, and the disk check below then usually finds nothing and yields
                    // (null, true).
                    withTimeoutOrNull(timeoutInMillis) {
                        job.await()
                    }
                }

                // As in downloadResource, the outcome is read from disk: an existing path gives
                // (path, true), anything else gives (null, true).
                return@withContext FileUtil.getFileNameFromUrl(url)?.let { fileName ->
                    FileUtil.join(destDir, fileName).let { path ->
                        path.removeSuffix(".zip").takeIf {
                            FileUtil.exists(it)
                        }?.run {
                            if (cacheKey != null) {
                                // Record the access time when a cache key is given
                                createLastAccessedTimeFile(cacheKey, this)
                            }
                            Pair(this, true)
                        }
                    }
                } ?: Pair(null, true)
            }
        }
    }

    /**
     * Adds the directory to the set stored under uid, which restrictCacheDir reads back by the
     * same key.
     */
    private suspend fun registerForClearance(uid: String, path: String){
        ResourcesCacheDatastore.addPathToCacheGroup(uid, path)
    }

    /**
     * Deletes the least recently accessed files of the cache group until its size is within the limit
     * @param key key for preference datastore
     * @param sizeInBytes Directory size in Long
     */
    suspend fun restrictCacheDir(key: String, sizeInBytes: Long) : Job{
        // This runs in lifetimeCoroutineScope, so cleanup outlives the caller. The size check
        // below logs and ends the returned Job without cleaning rather than throwing from this call.
        return lifetimeCoroutineScope.launch {
            if (sizeInBytes <= 0) {
                BLog.printStackTrace(IllegalArgumentException("Size must be greater than 0"))
                return@launch
            }
            // The set holds the directories registered through createLastAccessedTimeFile for this
            // key.
            val allPaths: Set<String> = ResourcesCacheDatastore.getCachePathMap(key)
            // List to store all files sorted by last accessed time
            val allFilesSortedByLastAccessed = mutableListOf<CacheEntry>()
            var totalFileSize = 0L
            // Sum up the size of all registered cache paths
            BLog.d("restrictCacheDir", "allPaths: $allPaths")
            // Every registered directory counts toward the total, including files that have no
            // timestamp and can never be deleted here.
            allPaths.forEach { path ->
                totalFileSize += FileUtil.size(path)
            }
            BLog.d("restrictCacheDir", "totalFileSize: $totalFileSize")
            // A total below the limit ends the job without deletions. A total exactly equal to the
            // limit still reads the timestamps, but the loop below deletes nothing.
            if (totalFileSize < sizeInBytes){
                return@launch
            }
            // Only resources with a readable numeric ".0" file become candidates. Unparsable
            // timestamps are skipped.
            allPaths.forEach { path ->
                val allFiles = File(path).listFiles()
                // For every {filePath}.0 file read the last accessed time and store the file path and last accessed time
                allFiles?.forEach { file ->
                    if (file.name.endsWith(".0")) {
                        val lastAccessedTimeFileContent = FileUtil.readFile(file.absolutePath)
                        lastAccessedTimeFileContent?.toLongOrNull()?.let { lastAccessedTime ->
                            allFilesSortedByLastAccessed.add(CacheEntry(file.absolutePath.removeSuffix(".0"), lastAccessedTime))
                        }
                    }
                }
            }
            //Now sort allFilesSortedByLastAccessed by last accessed key
            if (allFilesSortedByLastAccessed.size > 1) {
                // Ascending order puts the oldest access first, so removeFirst below always takes
                // the least recently used entry.
                allFilesSortedByLastAccessed.sortBy { it.lastAccessedTime }
            }
            // delete files until total size is no longer above sizeInBytes
            while (totalFileSize > sizeInBytes && allFilesSortedByLastAccessed.isNotEmpty()) {
                // Get the Oldest accessed key(file)
                val fileToDelete = allFilesSortedByLastAccessed.removeFirst()
                // Delete the oldest key(generation), update the file size to delete and free up the allocation
                val fileToDeletePath = fileToDelete.filePath
                // The timestamp file is deleted together with the resource, so the pair is not
                // listed again on a later run.
                val fileGenerationTimePath = fileToDelete.filePath + ".0"
                // The size is read before deleting and subtracted once the delete succeeds. With a
                // limit of 100 and a total of 150, removing entries of 30 and then 40 brings the
                // total to 120 and then 80, and the loop stops.
                val fileSize = FileUtil.size(fileToDeletePath)
                // A failed delete leaves the total unchanged, and the loop moves on to the
                // next-oldest entry. The loop also stops when candidates run out, even if the
                // total is still above the limit.
                if(!FileUtil.delete(fileToDeletePath)) {Result.failure<Exception>(Exception("Unable to delete $fileToDeletePath"))} else {totalFileSize -= fileSize}
                if(!FileUtil.delete(fileGenerationTimePath)) {Result.failure<Exception>(Exception("Unable to delete $fileGenerationTimePath"))}
            }
            BLog.d("restrictCacheDir", "totalFileSize after cleaning: $totalFileSize")
        }
    }

    /**
     * The suspend twin of downloadResourceInternal. Assets are copied out of the app package, and
     * other URLs go through CoreRetrofitClient. It returns the final path or null.
     */
    @WorkerThread
    internal suspend fun downloadResourceInternalSuspend(url: String, destDir: String): String? {
        return withContext(Dispatchers.IO) {
            when {
                url.startsWith("file:///android_asset/") -> {
                    val assetUrl = url.removePrefix("file:///android_asset/")
                    val destPath = FileUtil.join(destDir, FileUtil.getFileNameFromUrl(url))
                    return@withContext try {
                        BobbleCoreSDK.applicationContext.assets.open(assetUrl)
                            .use { inputStream ->
                                FileOutputStream(destPath).use { outputStream ->
                                    if (FileUtil.copy(inputStream, outputStream)) {
                                        destPath
                                    } else {
                                        // A partial copy is removed so that later existence checks
                                        // do not treat it as a cached result.
                                        FileUtil.delete(destPath)
                                        null
                                    }
                                }

                            }
                    } catch (e: Throwable) {
                        // Any failure to open or copy the asset yields null instead of
                        // propagating.
                        BLog.printStackTrace(e)
                        null
                    }
                }
                else -> {
                    // Without a connection no request is attempted and the result is null.
                    if (!NetworkUtil.isInternetConnected(BobbleCoreSDK.applicationContext)) {
                        return@withContext null
                    }

                    val fileName = FileUtil.getFileNameFromUrl(url) ?: return@withContext null

                    // The download lands under a ".tmp" name, and only a finished file is renamed
                    // to the name that callers check for.
                    val tempFileName = "${fileName}.tmp"
                    try {
                        CoreRetrofitClient.downloadFile(
                            url,
                            destDir,
                            tempFileName
                        ).getOrThrow()
                    } catch (throwable: Throwable) {
                        BLog.w("ResourceDownloader", "Failed to download: $url", throwable)
                        return@withContext null
                    }

                    // For example, "pack.zip" is downloaded as "pack.zip.tmp", extracted into
                    // "pack.tmp", and then renamed to "pack", the path callers expect after
                    // stripping ".zip".
                    if (url.endsWith(".zip")) {
                        val absolutePath =
                            FileUtil.join(destDir, tempFileName)
                        val zipFilePath = FileUtil.join(
                            destDir, "${fileName.removeSuffix(".zip")}.tmp"
                        )
                        return@withContext if (ZipUtil.unzip(absolutePath, zipFilePath)) {
                            FileUtil.rename(
                                zipFilePath,
                                zipFilePath.removeSuffix(".tmp")
                            )
                            zipFilePath.removeSuffix(".tmp")
                        } else {
                            // A failed extraction gives null, so the caller's disk check finds no
                            // "pack" folder.
                            null
                        }
                    } else {
                        val absolutePath = FileUtil.join(destDir, tempFileName)
                        val destFile = FileUtil.join(destDir, fileName)
                        // Non-archive files are moved from the ".tmp" name to the plain file name.
                        FileUtil.rename(absolutePath, destFile)
                        return@withContext destFile
                    }

                }
            }
        }
    }

    /**
     * The blocking twin used by downloadResource, which ignores its return value and inspects the
     * disk instead.
     */
    @WorkerThread
    private fun downloadResourceInternal(url: String, destDir: String): String? {
        when {
            url.startsWith("file:///android_asset/") -> {
                val assetUrl = url.removePrefix("file:///android_asset/")
                val destPath = FileUtil.join(destDir, FileUtil.getFileNameFromUrl(url))
                return try {
                    BobbleCoreSDK.applicationContext.assets.open(assetUrl)
                        .use { inputStream ->
                            FileOutputStream(destPath).use { outputStream ->
                                if (FileUtil.copy(inputStream, outputStream)) {
                                    destPath
                                } else {
                                    FileUtil.delete(destPath)
                                    null
                                }
                            }
                        }
                } catch (e: Exception) {
                    BLog.printStackTrace(e)
                    null
                }
            }
            else -> {
                if (!NetworkUtil.isInternetConnected(BobbleCoreSDK.applicationContext)) {
                    return null
                }

                val fileName = FileUtil.getFileNameFromUrl(url) ?: return null

                val tempFileName = "${fileName}.tmp"


                // getResponseOnlyFromNetwork bypasses the HTTP cache, and executeForDownload below
                // performs the request synchronously on the current thread.
                val request = AndroidNetworking.download(url, destDir, tempFileName)
                    .getResponseOnlyFromNetwork()
                    .build()

                // The response stays null if the request throws, which the check below treats the
                // same as an unsuccessful response.
                var response: ANResponse<*>? = null
                try {
                    response = request.executeForDownload()
                } catch (e : Exception){
                    // A missing response is reported as a failed download below
                }

                if (response?.isSuccess != true ) {
                    BLog.printStackTrace(Exception("Failed to download resource: $url"))
                    return null
                }

                // Archives follow the same ".tmp" extract-then-rename steps as the suspend path.
                if (url.endsWith(".zip")) {
                    val absolutePath =
                        FileUtil.join(destDir, tempFileName)
                    val zipFilePath = FileUtil.join(
                        destDir, "${fileName.removeSuffix(".zip")}.tmp"
                    )
                    return if (ZipUtil.unzip(absolutePath, zipFilePath)) {
                        FileUtil.rename(
                            zipFilePath,
                            zipFilePath.removeSuffix(".tmp")
                        )
                        zipFilePath.removeSuffix(".tmp")
                    } else {
                        null
                    }
                } else {
                    val absolutePath = FileUtil.join(destDir, tempFileName)
                    val destFile = FileUtil.join(destDir, fileName)
                    // The rename exposes the file under its final name only after the download has
                    // fully succeeded.
                    FileUtil.rename(absolutePath, destFile)
                    return destFile
                }

            }
        }
    }
}
