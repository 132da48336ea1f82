/*
 * Sends EventBus log calls to Android logcat. Each java.util.logging level is turned into a Log
 * priority, and Level.OFF is dropped. The tag field holds "EventBus" when built with the
 * no-argument constructor, or else the object passed in.
 */
package app.datasource;

import android.util.Log;

import java.util.logging.Level;

import api.AppStatusApi;

import org.greenrobot.eventbus.Logger;

public final class LogcatLogger implements Logger {
    public final Object tag;

    public LogcatLogger(AppStatusApi source) {
        this.tag = source;
    }

    /** Maps a java.util.logging level to an android.util.Log priority. */
    public static int toAndroidPriority(Level level) {
        // Below 500 (FINER, FINEST) gives VERBOSE 2; 500 to 799 (FINE, CONFIG) gives DEBUG 3; 800
        // to 899 (INFO) gives INFO 4; 900 to 999 (WARNING) gives WARN 5; 1000 and up (SEVERE)
        // gives ERROR 6.
        if (level.intValue() < 800) {
            return level.intValue() >= 500 ? 3 : 2;
        } else if (level.intValue() < 900) {
            return 4;
        } else {
            return level.intValue() < 1000 ? 5 : 6;
        }
    }

    @Override
    public final void log(Level level, String message) {
        if (level != Level.OFF) {
            Log.println(LogcatLogger.toAndroidPriority(level), (String)this.tag, message);
        }
    }

    @Override
    public final void log(Level level, String message, Throwable throwable) {
        // The stack trace follows the message on a new line, in a single logcat entry.
        if (level != Level.OFF) {
            Log.println(LogcatLogger.toAndroidPriority(level), (String)this.tag,
                    new StringBuilder(message).append("\n").append(Log.getStackTraceString(throwable)).toString());
        }
    }

    public LogcatLogger() {
        super();
        this.tag = "EventBus";
    }
}
