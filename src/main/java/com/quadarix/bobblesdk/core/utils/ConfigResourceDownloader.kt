/*
 * Downloads each URL in a config key's asset list into its own numbered folder under the
 * non-boot-aware root's "configs" directory, using one WorkManager job per URL. downloadConfig
 * first prunes folders whose index is past the new list, then enqueues a network-constrained
 * unique job per URL. Each job runs doWork, which downloads into a shared tmp folder and then
 * moves the file into its index folder. getConfigs reads back the first file found in each folder,
 * and subclasses can react through onDownloadSuccess.
 */
package com.quadarix.bobblesdk.core.utils

import android.content.Context
import android.webkit.MimeTypeMap
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.content_core.cache.cache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.TimeUnit

open class ConfigResourceDownloader(appContext: Context,val params: WorkerParameters) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO){

        // Missing or unusable input returns Result.failure() directly, so it is never retried,
        // unlike download errors that go through failure().
        val configKey:String = params.inputData.getString(INPUT_CONFIG_KEY) ?: return@withContext Result.failure()
        val url:String = params.inputData.getString(INPUT_URL)?.trim() ?: return@withContext Result.failure()
        if(("null" == url) or  (("") == url) or url.isBlank() or url.isEmpty()) return@withContext Result.failure()

        // A missing index gives -1, which deleteExtraConfigs never removes because -1 is never at
        // or above the asset count.
        val index:Int = params.inputData.getInt(INPUT_INDEX, -1)

        val dir = FileUtil.join(BobbleCoreSDK.rootDirNonBootAware, "configs")
        val folderPath = FileUtil.join(dir,configKey, index)

        // The stored file name is derived from the URL. The extension comes from the URL text, so
        // a URL without a recognizable extension fails permanently.
        val localConfigDir: String = cache { process(url) }
        val ext = MimeTypeMap.getFileExtensionFromUrl(url)
        if(ext.isNullOrEmpty()) return@withContext Result.failure()

        val filePath = FileUtil.join(folderPath,"$localConfigDir.$ext")

        // An existing file means this URL is already stored for this slot, so no download happens
        // and onDownloadSuccess is not called.
        if(FileUtil.exists(filePath)){
            return@withContext success()
        }

        val tempDir: String = FileUtil.createDirAndGetPath(dir,"tmp")

        // Downloading into tmp first keeps the slot's previous file in place until the new
        // download succeeds.
        val (downloadedFilePath, _) = ResourceDownloader.downloadResourcesSuspend(url, tempDir)

        if(downloadedFilePath == null) return@withContext failure()

        // The folder is emptied so it holds only the new file, because getConfigs takes just the
        // first file in each folder.
        FileUtil.delete(folderPath)
        if(!FileUtil.mkdirs(folderPath)) return@withContext failure()

        if(!FileUtil.rename(downloadedFilePath, filePath)) return@withContext failure()

        // Runs only after a fresh download has been moved into place.
        onDownloadSuccess(configKey,index, filePath)

        success()

    }

    open suspend fun onDownloadSuccess(configKey: String, index: Int, filePath: String){

    }

    // Retries until the attempt count exceeds MAX_RETRY, then fails for good
    fun failure(): Result {
        // runAttemptCount starts at 0, so attempts 0 to 3 retry and the fifth run, with count 4,
        // fails for good.
        if(runAttemptCount > MAX_RETRY){
            return Result.failure()
        }
        return Result.retry()
    }

    fun success(): Result {
        return Result.success()
    }

    companion object {
        private const val INPUT_URL = "input_url"
        private const val INPUT_INDEX = "input_index"
        private const val INPUT_CONFIG_KEY = "input_config_key"
        private const val MAX_RETRY = 3

        private const val TAG = "ResourceDownloadWorker"

        suspend fun downloadConfig(
            worker: Class<out ListenableWorker>,
            configKey: String,
            assetsToDownload: List<String>
        ) = withContext(Dispatchers.Default) {
            // Blank entries are dropped before indexing, so indexes follow the filtered list. For
            // example, ["a", "", "b"] gives slots 0 and 1, and folder 2 or higher gets pruned.
            val urls = assetsToDownload.filter { it.isNotEmpty() && !it.isBlank() }.toTypedArray()
            // Pruning happens before enqueueing, so it still takes effect if no WorkManager is
            // available below.
            deleteExtraConfigs(configKey, urls.size)

            for ((index, url) in urls.withIndex()) {
                val requestBuilder: OneTimeWorkRequest.Builder =
                    OneTimeWorkRequest.Builder(worker)
                        .setBackoffCriteria(

                            BackoffPolicy.EXPONENTIAL,
                            5,
                            TimeUnit.MINUTES
                        )

                val constraints =
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                requestBuilder.setConstraints(constraints)

                // Build input data
                val inputData: Data = workDataOf(
                    INPUT_URL to url,
                    INPUT_CONFIG_KEY to configKey,
                    INPUT_INDEX to index
                )
                requestBuilder.setInputData(inputData)

                // Build work request
                val mediaRequest = requestBuilder.build()
                // Without a WorkManager the loop stops, and no further URLs are enqueued.
                val workManager = BobbleCoreSDK.workManager ?: return@withContext
                // REPLACE under the name key plus index cancels any pending job for the same slot.
                workManager.enqueueUniqueWork(
                    "$configKey$index",
                    ExistingWorkPolicy.REPLACE,
                    mediaRequest
                )
            }
        }

        // Removes the index folders that are no longer covered by the current asset list
        private suspend fun deleteExtraConfigs(
            configKey: String,
            totalAssetCount: Int
        ) {
            withContext(Dispatchers.IO) {
                val configDir = FileUtil.join(BobbleCoreSDK.rootDirNonBootAware, "configs", configKey)
                if(!FileUtil.exists(configDir)) return@withContext

                // Folders with non-numeric names are never deleted.
                File(configDir).listFiles { folder ->
                    val index = folder.name.toIntOrNull()
                    (index != null && index >= totalAssetCount)
                }?.forEach { FileUtil.delete(it) }

            }
        }

        suspend fun getConfigs(configKey: String): List<String> = withContext(Dispatchers.IO) {
            val configDir = FileUtil.join(BobbleCoreSDK.rootDirNonBootAware, "configs", configKey)
            if(!FileUtil.exists(configDir)) return@withContext emptyList()

            val configFolders = File(configDir).listFiles()?:return@withContext emptyList()
            // Entries that are not directories, or are empty, yield no path. The result order
            // follows listFiles, which is not sorted by index.
            configFolders.map { folder -> folder.takeIf { it.exists() } }
                .mapNotNull { folder -> folder?.listFiles()?.getOrNull(0)?.absolutePath }
        }


    }

}
