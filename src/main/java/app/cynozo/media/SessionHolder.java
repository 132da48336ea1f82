/*
 * Carries an optional platform LogSessionId inside a nested wrapper. Three constructors are
 * chained, and every path ends by storing a wrapper reference, or null, in sessionId.
 */
package app.cynozo.media;

import android.media.metrics.LogSessionId;

@Deprecated
public final class SessionHolder {

    public final SessionIdWrapper sessionId;

    public static final class SessionIdWrapper {
        public static final int ZERO;
        public final LogSessionId logSessionId;

        static {
            ZERO = 0;
            LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
        }

        public SessionIdWrapper(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }

    static {
        // On API level 31 and above no instance is built here, so the check in the no-argument
        // constructor is not reached during class loading.
        if (com.google.android.exoplayer2.util.Util.SDK_INT < 31) {
            new SessionHolder();
        } else {
        }
    }

    /**
     * Leaves sessionId null and passes whether Util.SDK_INT is below 31 to Assertions.checkState.
     */
    public SessionHolder() {
        this((SessionIdWrapper) null);
        com.google.android.exoplayer2.util.Assertions.checkState(com.google.android.exoplayer2.util.Util.SDK_INT < 31);
    }

    /**
     * The id is wrapped by reference in a new SessionIdWrapper.
     */
    public SessionHolder(LogSessionId logSessionId) {
        this(new SessionIdWrapper(logSessionId));
    }

    public SessionHolder(SessionIdWrapper sessionIdWrapper) {
        this.sessionId = sessionIdWrapper;
    }
}
