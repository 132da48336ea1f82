/*
 * Sets the video frame rate, as a float, on a platform TrackChangeEvent builder.
 */
package app.cynozo.media;

import android.media.metrics.TrackChangeEvent;

public final class TrackFrameRateSetter {
    public static void applyFrameRate(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }
}
