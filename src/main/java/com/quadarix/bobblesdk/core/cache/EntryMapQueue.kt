package com.quadarix.bobblesdk.core.cache

import java.util.TreeMap
import java.util.TreeSet

/**
 * Keeps a key map and an ordered set of the same entries. Set order comes from the entry's own
 * ordering, and every method locks this instance.
 */
class EntryMapQueue {
    private val treeSet = TreeSet<DiskLruFileCache.Entry>()
    private val map = TreeMap<String, DiskLruFileCache.Entry>()

    /**
     * Removes the entry, gives it its new lastUsed and re-adds it, so the set places it by its
     * current ordering, because a TreeSet never reorders an element in place.
     */
    fun update(value: DiskLruFileCache.Entry, lastUsed: Long) {
        synchronized(this) {
            treeSet.remove(value)
            value.lastUsed = lastUsed
            treeSet.add(value)
        }
    }

    fun add(key: String, value: DiskLruFileCache.Entry) {
        synchronized(this) {
            map[key] = value
            treeSet.add(value)
        }
    }

    fun remove(key: String) {
        synchronized(this) {
            map.remove(key)?.let { treeSet.remove(it) }
        }
    }

    fun contains(key: String): Boolean {
        synchronized(this) {
            return map.containsKey(key)
        }
    }

    /**
     * Takes the first entry in set order and drops it from the map too. Returns null when empty.
     */
    fun poll(): DiskLruFileCache.Entry? {
        synchronized(this) {
            treeSet.pollFirst()?.let {
                return map.remove(it.key)
            }
        }

        return null
    }

    fun get(key: String): DiskLruFileCache.Entry? {
        synchronized(this) {
            return map[key]
        }
    }

    fun forEach(callback: (DiskLruFileCache.Entry) -> Unit) {
        synchronized(this) {
            map.entries.forEach {
                callback(it.value)
            }
        }
    }
}
