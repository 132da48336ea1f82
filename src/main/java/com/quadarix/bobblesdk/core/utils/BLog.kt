package com.quadarix.bobblesdk.core.utils

import android.util.Log

/**
 * Log facade of the SDK: every call goes to logcat under the given tag.
 */
object BLog {
    private const val TAG = "BobbleSDK"

    @JvmStatic
    @JvmOverloads
    fun d(tag: String?, msg: String?, e: Throwable? = null) {
        Log.d(tag ?: TAG, msg.toString(), e)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, msg: String?, e: Throwable? = null) {
        Log.e(tag ?: TAG, msg.toString(), e)
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String?, msg: String?, e: Throwable? = null) {
        Log.w(tag ?: TAG, msg.toString(), e)
    }

    @JvmStatic
    fun printStackTrace(e: Throwable?) {
        Log.e(TAG, e?.message.toString(), e)
    }

    /**
     * An event is logged without one of its parameters; the event still goes out.
     */
    @JvmStatic
    fun warnMissingEventParam(eventName: String, paramName: String) {
        Log.w(TAG, "Event $eventName is missing the parameter $paramName")
    }
}
