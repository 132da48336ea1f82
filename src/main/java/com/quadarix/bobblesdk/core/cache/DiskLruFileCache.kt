/*
 * Keeps files in a directory under a byte cap, tracked in memory by an EntryMapQueue of key,
 * last-use time and size, and on disk by a journal with one "key lastUsed size" line per entry.
 * Construction loads the journal on the io scheduler under the write lock and deletes files the
 * journal does not list. addBitmap and useCache run under the read lock and guard the queue with
 * synchronized. Each add raises cacheSize and removes polled entries and their files until the
 * total fits maxSize. The journal changes only when flush is called.
 */
package com.quadarix.bobblesdk.core.cache

import android.graphics.Bitmap

import io.reactivex.Completable

import com.quadarix.bobblesdk.core.executor.BobbleSchedulers
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.utils.FileUtil


import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.concurrent.locks.ReentrantReadWriteLock

class DiskLruFileCache(private val path: String, private val maxSize: Long) {
  private val journalFile = FileUtil.join(path, "journal")
  /**
   * Running byte total of the entries: it grows on add, is adjusted on update, and shrinks on
   * eviction or when exists finds a file missing.
   */
  private var cacheSize = 0L
  private val entryMapQueue = EntryMapQueue()
  private val reentrantLock = ReentrantReadWriteLock()

  init {
    runAsyncWithWriteLock {
      ensureCacheDirectoryExists()
      readJournal()
    }
  }

  private fun addOrUpdateEntry(
    key: String,
    size: Long,
    lastUsed: Long = System.currentTimeMillis()
  ) {
    val entry = entryMapQueue.get(key)
    if (entry == null) {
      val ent = Entry(key, lastUsed, size)
      cacheSize += size
      entryMapQueue.add(key, ent)
    } else {
      // The old size is swapped for the new one, so an entry of 100 bytes rewritten at 300 raises
      // cacheSize by 200.
      cacheSize -= entry.size
      entry.apply {
        this.size = size
      }
      cacheSize += entry.size
      entryMapQueue.update(entry, lastUsed)
    }

    // The trim runs after every add or update, including each line read from the journal.
    trimToMaxSize()
  }

  private fun ensureCacheDirectoryExists() {
    FileUtil.mkdirs(path)
  }

  private fun readEntry(line: String) {
    val words = line.split(" ")
    // Lines that do not split into exactly three words are skipped; a non-numeric size or time
    // throws and is handled in readJournal.
    if (words.size != 3) return
    val (key, last, size) = words
    addOrUpdateEntry(key, size.toLong(), last.toLong())
  }

  private fun readJournal() {
    try {
      // Without a journal nothing is loaded and files already in the directory are left in place.
      if (!FileUtil.exists(journalFile)) return
      BufferedReader(InputStreamReader(FileInputStream(journalFile))).use { reader ->
        var line: String? = reader.readLine()
        while (line != null) {
          readEntry(line)
          line = reader.readLine()
        }
      }
      removeCacheNotInJournal()
    } catch (e: Exception) {
      // Any failure while reading deletes the whole cache directory.
      FileUtil.delete(path)
      BLog.printStackTrace(e)
    }
  }

  private fun removeCacheNotInJournal() {
    ensureCacheDirectoryExists()
    val files = File(path).listFiles() ?: return
    files.forEach {
      val name = it.name
      // The journal file has no entry, so its name is checked here to keep it.
      if (!entryMapQueue.contains(name) && name != File(journalFile).name) {
        FileUtil.delete(it)
      }
    }
  }

  private fun removeStaleEntry() {
    val entry = entryMapQueue.poll() ?: return
    val staleFilePath = FileUtil.join(path, entry.key)
    cacheSize -= entry.size
    FileUtil.delete(staleFilePath)
  }

  private fun runAsyncWithWriteLock(callBack: () -> Unit) {
    Completable.fromAction {
      // will unlock all lock before write lock, retain write lock and then retain read lock again
      with(reentrantLock) {
        val readLock = readLock()
        val writeHoldCount = writeHoldCount
        // Read holds are released only when the thread holds no write lock, because a read lock
        // cannot be upgraded; they are taken again in finally before the write lock is released.
        val readHoldCount = if (writeHoldCount == 0) readHoldCount else 0
        for (i in 0 until readHoldCount) {
          readLock.unlock()
        }
        with(writeLock()) {
          lock()
          try {
            callBack()
          } finally {
            for (i in 0 until readHoldCount) {
              readLock.lock()
            }
            unlock()
          }
        }
      }
    }
      .subscribeOn(BobbleSchedulers.io())
      .subscribe()
  }

  private fun <T> runWithReadLock(callBack: () -> T): T {
    return with(reentrantLock.readLock()) {
      lock()
      try {
        callBack()
      } finally {
        unlock()
      }
    }
  }

  private fun trimToMaxSize() {
    while (cacheSize > maxSize) {
      removeStaleEntry()
    }
  }

  private fun updateLastUsed(entry: Entry) {
    entryMapQueue.update(entry, System.currentTimeMillis())
  }

  fun addBitmap(cacheKey: String, bitmap: Bitmap): String {
    return runWithReadLock {
      ensureCacheDirectoryExists()
      val filePath = FileUtil.join(this@DiskLruFileCache.path, cacheKey)
      FileOutputStream(filePath).use {
        // PNG ignores the quality value, and the entry size is taken from the file as written.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
      }
      // The read lock lets several callers add at once, so this block keeps queue and cacheSize
      // updates one at a time.
      synchronized(entryMapQueue) {
        addOrUpdateEntry(cacheKey, File(filePath).length())
      }
      FileUtil.join(this@DiskLruFileCache.path, cacheKey)
    }
  }

  fun exists(cacheKey: String): Boolean {
    return if (entryMapQueue.contains(cacheKey)) {
      ensureCacheDirectoryExists()
      val exists = FileUtil.exists(FileUtil.join(path, cacheKey))
      // A listed file that has vanished is dropped and its size subtracted, so later calls return
      // false without a disk check.
      if (!exists) {
        synchronized(entryMapQueue) {
          entryMapQueue.get(cacheKey)?.let { cacheSize -= it.size }
          entryMapQueue.remove(cacheKey)
        }
      }
      exists
    } else false
  }

  fun flush() {
    // The journal is rewritten from the start, one line per entry in queue iteration order, with
    // no lock held.
    FileOutputStream(journalFile).use {
      StringBuilder().let { sb ->
        entryMapQueue.forEach { entry ->
          sb.setLength(0)
          sb.append(entry.key).append(" ").append(entry.lastUsed).append(" ").append(entry.size)
            .append("\n")
          it.write(sb.toString().toByteArray(Charsets.UTF_8))
        }
      }
    }
  }

  fun useCache(cacheKey: String): String {
    return runWithReadLock {
      val entry = entryMapQueue.get(cacheKey)
      if (entry == null) {
        // Unknown keys throw instead of returning null, so callers check exists first.
        throw Exception("Cache key doesn't exists: $cacheKey")
      } else {
        synchronized(entryMapQueue) {
          // Refreshing lastUsed here also updates the entry's place in the queue.
          updateLastUsed(entry)
        }
      }
      FileUtil.join(this@DiskLruFileCache.path, cacheKey)
    }
  }

  /**
   * Equality and hashing use only key, while ordering uses lastUsed and then key, so entries used
   * in the same millisecond are still kept apart in the queue.
   */
  class Entry(val key: String, var lastUsed: Long, var size: Long) : Comparable<Entry> {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as Entry
      if (key != other.key) return false
      return true
    }

    override fun hashCode(): Int {
      return key.hashCode()
    }

    override fun compareTo(other: Entry): Int {
      val byLastUsed = this.lastUsed.compareTo(other.lastUsed)
      return if (byLastUsed != 0) byLastUsed else this.key.compareTo(other.key)
    }
  }
}
