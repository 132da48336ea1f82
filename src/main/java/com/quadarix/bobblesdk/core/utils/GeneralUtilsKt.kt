/*
 * Top-level helpers for Moshi parsing, JSONArray conversion, timing, failed Results and
 * deduplication; the logging and debug helpers have empty bodies, while onlyOnRelease always runs
 * its block.
 */
package com.quadarix.bobblesdk.core.utils

import android.os.SystemClock
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import org.json.JSONArray

inline fun <reified T> String.convert(): T? {
    // Uses the shared Moshi instance with T's reified class and returns what the adapter yields,
    // including null.
    return BobbleCoreSDK.moshi.adapter(T::class.java).fromJson(this)
}

fun JSONArray.toStringList(): List<String?> {
    return (0 until length()).map { getString(it) }
}


inline fun <reified T> logTime(tag: String, block: () -> T): T {
    val start = SystemClock.uptimeMillis()
    // If the block throws, nothing is logged and the exception propagates.
    val result = block()
    val end = SystemClock.uptimeMillis()

    BLog.d(tag, "Time taken: ${end - start}ms")
    return result
}

fun <T> createError(throwable: Throwable, logFirebase:Boolean = false): Result<T> {
    // The throwable goes to logException only when requested; the failed Result is returned either
    // way.
    if (logFirebase) {
        BobbleCoreSDK.appController.logException("createError", throwable)
    }
    return Result.failure(throwable)
}

// No-op: the callbacks are not invoked
inline fun logDebug(tag: String, msgCallback:() -> String, errCallback: () -> Throwable? = { null }) {
}

// No-op: the callbacks are not invoked
inline fun  logError(tag: String, msgCallback:() -> String, errCallback: () -> Throwable? = { null }) {
}

// No-op: the callbacks are not invoked
inline fun  logWarning(tag: String, msgCallback:() -> String, errCallback: () -> Throwable? = { null }) {
}

// No-op: the callback is not invoked
inline fun onlyOnDebug(callback : () -> Unit) {
}

inline fun onlyOnRelease(callback : () -> Unit) {
    callback()
}

fun<T>concatenateUnique(lists: List<List<T>>): List<T> {
    // The insertion-ordered set keeps the first occurrence of each item, so [[1,2],[2,3]] becomes
    // [1,2,3].
    val uniqueItems = mutableSetOf<T>()
    lists.forEach { list ->
        uniqueItems.addAll(list)
    }
    return uniqueItems.toList()
}
