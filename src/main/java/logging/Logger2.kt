/*
 * Sends every call to android.util.Log under one tag, varying only the level. Two-argument forms
 * join label and message with one space. The aliases and the top-level functions and String
 * extensions all delegate to log, debug, info or error.
 */
package logging

import android.util.Log

/**
 * The app's log facade. Every level goes to logcat under one tag; messages carry their own
 * "Topic: ..." prefix.
 */
object Logger2 {
    private const val TAG = "Pelbezo"

    @JvmStatic
    fun log(message: String?) {
        // A null message is written as the text "null", because toString is called on a nullable
        // receiver.
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun log(label: String?, message: String?) {
        // Null parts print as "null"; for example, log(null, "x") writes "null x".
        Log.d(TAG, "$label $message")
    }

    @JvmStatic
    fun debug(message: String?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun debug(label: String?, message: String?) {
        Log.d(TAG, "$label $message")
    }

    @JvmStatic
    fun info(message: String?) {
        Log.i(TAG, message.toString())
    }

    @JvmStatic
    fun warn(message: String?) {
        Log.w(TAG, message.toString())
    }

    @JvmStatic
    fun error(message: String?) {
        Log.e(TAG, message.toString())
    }

    @JvmStatic
    fun error(label: String?, message: String?) {
        Log.e(TAG, "$label $message")
    }

    @JvmStatic
    fun e(label: String?, message: String?) = error(label, message)

    @JvmStatic
    fun logDebug(message: String?) = debug(message)

    @JvmStatic
    fun logInfo(message: String?) = info(message)

    @JvmStatic
    fun logError(message: String?) = error(message)

    @JvmStatic
    fun logMessage(message: String?) = log(message)
}

fun log(message: String?) = Logger2.log(message)

fun logCat(message: String?) = Logger2.log(message)

fun String.debugLog() = Logger2.debug(this)

fun String.printLog() = Logger2.log(this)

fun String.logMe() = Logger2.log(this)

fun logger(message: String?) = Logger2.log(message)
