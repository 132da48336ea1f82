/*
 * Stores cache entries as files under path. Each key maps to a data file ending in ".1" and a
 * metadata file ending in ".0" that holds the last access time in milliseconds. put writes both
 * files, adjusts the running size by the byte difference and calls checkSize, which evicts the
 * least recently accessed entries while size exceeds maxSize. get returns the data bytes and
 * rewrites the access time, so reads also count as use when eviction order is decided.
 */
package com.quadarix.bobblesdk.core.utils

import java.io.File

internal class FileLruCache(val maxSize: Long, val path: String) {

    /**
     * Starts from FileUtil.size(path) and afterwards changes only through put and checkSize.
     */
    var size: Long = FileUtil.size(path)

    companion object {
        const val FILE_EXTENSION = ".1"
        const val META_DATA_EXTENSION = ".0"
    }

    data class CacheEntry(val filePath: String, val lastAccessedTime: Long)

    private fun cachePath(cacheKey: String) = FileUtil.join(path, cacheKey)

    private fun checkSize() {
        if (size <= maxSize) return
        val files = File(path).listFiles() ?: return
        val allEntries = mutableListOf<CacheEntry>()
        for (file in files) {
            if (!file.name.endsWith(META_DATA_EXTENSION)) continue
            // A metadata file whose content does not parse as a number is skipped, so its entry is
            // never an eviction candidate.
            val lastAccessedTime = FileUtil.readFile(file.absolutePath)?.toLongOrNull() ?: continue
            allEntries += CacheEntry(file.absolutePath.removeSuffix(META_DATA_EXTENSION), lastAccessedTime)
        }
        if (allEntries.size > 1) {
            allEntries.sortBy { it.lastAccessedTime }
        }
        if (allEntries.isEmpty()) return
        // Evict least recently accessed entries until the cache fits or no candidates remain
        while (size > maxSize && allEntries.isNotEmpty()) {
            // Oldest access time goes first: with times 100, 300 and 200, entries are removed in
            // the order 100, 200, 300 until size fits.
            val cacheEntry = allEntries.removeFirst()
            val dataFile = cacheEntry.filePath + FILE_EXTENSION
            val metaDataFile = cacheEntry.filePath + META_DATA_EXTENSION
            val oldSize = FileUtil.size(dataFile) + FileUtil.size(metaDataFile)
            size -= oldSize
            FileUtil.delete(dataFile)
            FileUtil.delete(metaDataFile)
        }
    }

    fun get(cacheKey: String): ByteArray? {
        val path = cachePath(cacheKey)
        val dataPath = path + FILE_EXTENSION
        val metadataPath = path + META_DATA_EXTENSION
        // Returns null when there is no data file; a read failure is logged and also gives null.
        if (!FileUtil.exists(dataPath)) return null
        return runCatching {
            FileUtil.readAllBytes(dataPath)
                .also { FileUtil.write(metadataPath, System.currentTimeMillis().toString()) }
        }.onFailure { BLog.printStackTrace(it) }.getOrNull()
    }

    /**
     * Exceptions are caught and returned inside the Result instead of being thrown.
     */
    fun put(cacheKey: String, data: String) =
        runCatching {
            val path = cachePath(cacheKey)
            val dataPath = path + FILE_EXTENSION
            val metadataPath = path + META_DATA_EXTENSION
            val oldSize = ((if (FileUtil.exists(dataPath))
                FileUtil.size(dataPath) else 0) + if (FileUtil.exists(metadataPath)) FileUtil.size(metadataPath) else 0)
            FileUtil.write(dataPath, data)
            metadataPath.let { FileUtil.write(metadataPath, System.currentTimeMillis().toString()) }
            // Adds only the change, so replacing 40 bytes of entry files with 60 bytes raises size
            // by 20.
            size += (FileUtil.size(dataPath) + FileUtil.size(metadataPath) - oldSize)
            checkSize()
        }

}
