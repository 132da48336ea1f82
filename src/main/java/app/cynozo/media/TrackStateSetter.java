/*
 * Sets the track state to 0 on a TrackChangeEvent builder.
 */
package app.cynozo.media;

import android.media.metrics.TrackChangeEvent;

public final class TrackStateSetter {
    public static void applyTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }
}
