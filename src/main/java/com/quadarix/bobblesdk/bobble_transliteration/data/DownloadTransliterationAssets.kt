/*
 * Decides whether a language's transliteration model must be fetched, then downloads the model
 * archive and the regex mapping file concurrently into a per-language folder under the SDK root.
 * The model archive is unzipped in place and deleted once extraction succeeds. The local paths are
 * written back onto the Language, the language row is inserted through the repository's DAO, and a
 * locale flag is set in prefs when a model path exists. Requests, successes and failures are
 * reported through TransliterationEvents for both files.
 */
package com.quadarix.bobblesdk.bobble_transliteration.data

import android.util.Log
import com.quadarix.bobblesdk.bobble_transliteration.data.models.Language
import com.quadarix.bobblesdk.bobble_transliteration.events.TransliterationEvents
import com.quadarix.bobblesdk.bobble_transliteration.prefs.LanguagePrefs
import com.quadarix.bobblesdk.bobble_transliteration.sdk.TransliterationSDK
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.core.utils.It
import download.ResponseBodySaver
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

/**
 * Returns without any network work unless the model needs fetching, and the regex file is only
 * fetched together with it, so a null modelURL skips both even when a regex URL is set.
 */
internal suspend fun downloadTransliterationAssets(repository: TransliterationRepository, language: Language) {
    val modelURL = language.transliterationModelURL
    val fileNameRegex = language.transliterationRegexMappingURL
    val modelUri = language.transliterationModelUri

    var downloadLogicFile = false
    if (modelURL != null) {
        if (modelUri == null) {
            downloadLogicFile = true // doesn't exists and should exists
        } else if ((It.isEmpty(modelURL) && It.isNotEmpty(modelUri)) || (It.isNotEmpty(modelURL) && It.isEmpty(modelUri))) {
            downloadLogicFile = true // only one of url and stored model uri is empty
        } else if (It.isNotEmpty(modelURL) && It.isNotEmpty(modelUri)) {
            // download again when the model changed or the stored file is missing
            val newOTFFileName = modelURL.replace(".zip", "").substringAfterLast('/')
            // For a URL ending in "hi_v2.zip" and a stored uri ending in "hi_v2", the names match,
            // so only a missing stored file forces a new download.
            val previousOTFFileName = modelUri.substringAfterLast('/')
            if (!newOTFFileName.equals(previousOTFFileName, ignoreCase = true) ||
                !FileUtil.isFilePresent(TransliterationSDK.applicationContext, modelUri)
            ) {
                downloadLogicFile = true;
            }
        }
    }

    if (!downloadLogicFile) return

    val rootDir = TransliterationSDK.rootDir
    val outputPath =
        rootDir + File.separator
    // Both files land in rootDir/languages/<code>/, which is also the folder the model archive is
    // unzipped into.
    val slugDestinationPath =
        outputPath + "languages" + File.separator + language.code + File.separator

    // Empty names keep event logging working when a URL is null.
    val urlFileName = modelURL?.substringAfterLast('/')?: ""
    val fileNameRegexFileName = fileNameRegex?.substringAfterLast('/')?: ""

    // In a supervisor scope, a failing download does not cancel its sibling, and the scope still
    // waits for both children before returning.
    supervisorScope {
        val modelDownloadJob = async { modelDownloadJob(modelURL,slugDestinationPath,language,repository) }
        val languageRegexJob = async { regexDownloadJob(fileNameRegex,slugDestinationPath,language,repository) }
        try {
            // The model is awaited first, so if it throws, the regex uri is never assigned, the
            // row is not inserted and only failure events are logged.
            language.transliterationModelUri = modelDownloadJob.await()
            language.transliterationRegexMappingUri = languageRegexJob.await()
            if(language.transliterationModelUri != null){
                LanguagePrefs.editor
                    .putBoolean(language.locale, true).apply()
                TransliterationEvents.logEvent(language.id.toString(), urlFileName, "download_success", null)
                TransliterationEvents.logEvent(language.id.toString(), fileNameRegexFileName, "download_success", null)
            }
            repository.database.languageDao().insertAll(language)
        } catch (ex: Throwable) {
            TransliterationEvents.logEvent(language.id.toString(), urlFileName, "download_failed", ex.message)
            TransliterationEvents.logEvent(language.id.toString(), fileNameRegexFileName, "download_failed", null)
            ex.printStackTrace()
        }
    }
}

private suspend fun modelDownloadJob(
    url: String?,
    slugDestinationPath: String,
    language: Language,
    repository: TransliterationRepository
): String? {
    // Returns null only for a null URL, and network or save errors propagate to the caller's
    // catch.
    url?.let {
        val urlFileName = it.substringAfterLast('/')
        TransliterationEvents.logEvent(language.id.toString(),urlFileName , "download_requested", null)
        val response = repository.languageApi.downloadFile(it)
        val path = ResponseBodySaver.saveToFile(response.body(), slugDestinationPath, urlFileName)
        // Unzip the model file
        return if (unzip(path, slugDestinationPath)) {
            path.replace(".zip", "")
        } else {
            path
        }
    }
    return null
}
private suspend fun regexDownloadJob(
    fileNameRegex: String?,
    slugDestinationPath: String,
    language: Language,
    repository: TransliterationRepository
):  String? {
    fileNameRegex?.let {
        val fileNameRegexFileName =it.substringAfterLast('/')
        TransliterationEvents.logEvent(language.id.toString(), fileNameRegexFileName, "download_requested", null)
        val response = repository.languageApi.downloadFile(it)
        return ResponseBodySaver.saveToFile(response.body(), slugDestinationPath, fileNameRegexFileName)
    }
    return null
}


/**
 * Canonical paths resolve ".." segments, so an entry named "../x" fails this check, and appending
 * the separator stops a sibling such as "/a/hi2" matching base "/a/hi".
 */
private fun isInsideFolder(filePath: String, folderPath: String): Boolean {
    val base = File(folderPath).canonicalPath
    val target = File(filePath).canonicalPath
    return target == base || target.startsWith(base + File.separator)
}

private fun unzip(path: String, unzipFolderPath: String): Boolean {
    if (!FileUtil.exists(path)) {
        Log.d("d", "zip path not exists!$path")
        return false
    }
    if (!FileUtil.mkdirs(unzipFolderPath, true)) {
        Log.d("d", "failed to create unzip folder.")
        return false
    }

    // The stream is held outside the try so the catch can close it.
    var openedZip: ZipInputStream? = null
    try {
        val zipInput = ZipInputStream(FileInputStream(path))
        openedZip = zipInput
        var entry = zipInput.nextEntry
        while (entry != null) {
            val fileName = entry.name
            Log.d("d", "unzip entry $fileName")
            val filePath = unzipFolderPath + "/" + fileName
            // Escaping entries are skipped rather than failing the whole unzip.
            if (!isInsideFolder(filePath, unzipFolderPath)) {
                Log.d("d", "skipping entry outside unzip folder $fileName")
                entry = zipInput.nextEntry
                continue
            }
            if (entry.isDirectory) {
                // create folder
                FileUtil.mkdirs(filePath)
            } else {
                // create file and copy data
                if (FileUtil.create(filePath, true)) {
                    FileOutputStream(filePath).use { fileOutput ->
                        var count: Int
                        val buffer = ByteArray(8192)
                        // Reading returns -1 at the end of the current entry, so this loop copies
                        // exactly one entry's bytes.
                        while (zipInput.read(buffer).also { count = it } != -1) {
                            fileOutput.write(buffer, 0, count)
                        }
                    }
                    zipInput.closeEntry()
                }
            }
            entry = zipInput.nextEntry
        }
        zipInput.close()
    } catch (ex: Exception) {
        // The archive is kept when extraction fails, matching the caller's fallback to the zip
        // path.
        openedZip?.close()
        return false
    }
    Log.d("d", "unzip done!")
    // The archive is deleted only after every entry has been processed without an exception.
    FileUtil.delete(path)
    return true
}
