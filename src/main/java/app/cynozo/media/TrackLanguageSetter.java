/*
 * Sets the given track language string on a platform TrackChangeEvent builder.
 */
package app.cynozo.media;

import android.media.metrics.TrackChangeEvent;

public final class TrackLanguageSetter {
    public static void applyLanguage(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }
}
