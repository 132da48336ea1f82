/*
 * Reads one optional key from a JSONObject as a given type and passes the value to a callback only
 * when the key exists and its value converts. Every function checks has(name) first, so a missing
 * key does nothing. It then calls the matching org.json getter inside a try block, and a
 * conversion error, or any exception thrown by the callback itself, is logged through
 * BLog.printStackTrace and swallowed. Because the functions are inline, a bare return inside the
 * callback leaves the calling function.
 */
package com.quadarix.bobblesdk.core.utils

import org.json.JSONArray
import org.json.JSONObject

inline fun JSONObject.handleAsBoolean(name: String,
                                      callback: (value: Boolean) -> Unit) {
    if (this.has(name)) {
        try {
            // getBoolean also accepts the strings "true" and "false" in any case; any other value
            // throws, so the callback is skipped.
            callback(this.getBoolean(name))
        } catch (e: Exception) {
            BLog.printStackTrace(e)
        }
    }
}

inline fun JSONObject.handleAsFloat(name: String,
                                    callback: (value: Float) -> Unit) {
    if (this.has(name)) {
        try {
            // getDouble also accepts numeric strings, and narrowing to Float can lose digits:
            // 0.1234567891 arrives as about 0.12345679.
            callback(this.getDouble(name).toFloat())
        } catch (e: Exception) {
            BLog.printStackTrace(e)
        }
    }
}

inline fun JSONObject.handleAsInt(name: String,
                                  callback: (value: Int) -> Unit) {
    if (this.has(name)) {
        try {
            // getInt truncates a fractional number, so a stored 3.7 reaches the callback as 3.
            callback(getInt(name))
        } catch (e: Exception) {
            BLog.printStackTrace(e)
        }
    }
}

inline fun JSONObject.handleAsJSONArray(name: String,
                                        callback: (value: JSONArray) -> Unit) {
    if (this.has(name)) {
        try {
            callback(getJSONArray(name))
        } catch (e: Exception) {
            BLog.printStackTrace(e)
        }
    }
}

inline fun JSONObject.handleAsJSONObject(name: String,
                                         callback: (value: JSONObject) -> Unit) {
    if (this.has(name)) {
        try {
            callback(getJSONObject(name))
        } catch (e: Exception) {
            BLog.printStackTrace(e)
        }
    }
}

inline fun JSONObject.handleAsLong(name: String,
                                   callback: (value: Long) -> Unit) {
    if (this.has(name)) {
        try {
            callback(this.getLong(name))
        } catch (e: Exception) {
            BLog.printStackTrace(e)
        }
    }
}

inline fun JSONObject.handleAsString(name: String,
                                     callback: (value: String) -> Unit) {
    if (this.has(name)) {
        try {
            callback(this.getString(name))
        } catch (e: Exception) {
            BLog.printStackTrace(e)
        }
    }
}
