/*
 * Captures the arguments of a dropped-video-frames event so a ListenerSet can later replay them to
 * each AnalyticsListener.
 */
package app.cynozo.media;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DeferredCall implements ListenerSet.Event {
    public final AnalyticsListener.EventTime callback;
    public final int position;
    public final long time;

    /**
     * extra is accepted but not stored; only callback, position and time reach onDroppedVideoFrames.
     */
    public DeferredCall(AnalyticsListener.EventTime controllerRef, int position, long time, long extra) {
        this.callback = controllerRef;
        this.position = position;
        this.time = time;
    }

    @Override
    public final void invoke(Object obj) {
        // Every invoke forwards the same captured values, so all listeners see an identical event.
        long time = this.time;
        ((AnalyticsListener) obj).onDroppedVideoFrames(this.callback, this.position, time);
    }
}
