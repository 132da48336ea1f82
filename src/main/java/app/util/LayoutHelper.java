/*
 * Media callback that prepares and then releases the MediaSession it receives, plus two static
 * string helpers.
 */
package app.util;

import app.media.MediaSession;
import listeners.Callbacks;

public final class LayoutHelper implements Callbacks.ActionCallback {
    public LayoutHelper(MediaSession.Builder builder, String keyID, long callDuration, long bufLength) {
        
      }



    /**
     * Appends index, separator, frame count and error with no spacing, so 3, ": ", 2, "x" gives
     * "3: 2x".
     */
    public static void appendAll(StringBuilder sb, int ix, String sep,
                                 int prevFrames, String error) {
        sb.append(ix)
                .append(sep)
                .append(prevFrames)
                .append(error);
    }


    public static String orientationName(int orientation) {
        if (orientation == 1) {
            return "Horizontal";
        } else if (orientation == 2) {
            return "Vertical";
        }
        // Any orientation other than 1 or 2 yields the literal text "null", not a null reference.
        return "null";
    }

    @Override
    public void invoke(Object p0) {
        MediaSession p1 = (MediaSession) p0;
        p1.prepareMedia();
        p1.releaseMedia();
    }
}
