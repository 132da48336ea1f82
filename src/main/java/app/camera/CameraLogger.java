/*
 * Static helpers wrap android.util.Log with a shared minimum level and tag shortening. Each method
 * logs when logLevel is at or below its own priority, or when the platform reports the tag as
 * loggable at that priority.
 */
package app.camera;

import android.os.Build;
import android.util.Log;

public final class CameraLogger {
    /**
     * These are Android Log priorities: 3 is DEBUG, 4 INFO, 5 WARN and 6 ERROR. The default of 3
     * lets every level through.
     */
    public static int logLevel = 3;

    public static void logDebug(String str, String str2, Throwable th) {
        if (isLoggable(str)) {
            Log.d(truncateTag(str), str2, th);
        }
    }

    public static void logError(String str, String str2, Throwable th) {
        if (logLevel > 6 && !Log.isLoggable(truncateTag(str), 6)) {
            return;
        }
        Log.e(truncateTag(str), str2, th);
    }

    public static void logInfo(String str, String str2) {
        if (!(logLevel > 4 && !Log.isLoggable(truncateTag(str), 4))) {
            Log.i(truncateTag(str), str2, null);
        }
    }

    public static boolean isLoggable(String str) {
        return logLevel <= 3 || Log.isLoggable(truncateTag(str), 3);
    }

    public static String truncateTag(String str) {
        // Tags are cut only before API 24, where Log.isLoggable rejects tags over 23 characters.
        // For example, a 30-character tag keeps its first 23 characters there and stays whole on
        // API 24 and later.
        return (23 >= str.length() || Build.VERSION.SDK_INT >= 24) ? str : str.substring(0, 23);
    }

    public static void logWarn(String str, String str2, Throwable th) {
        if (logLevel > 5 && !Log.isLoggable(truncateTag(str), 5)) {
            return;
        }
        Log.w(truncateTag(str), str2, th);
    }
}
