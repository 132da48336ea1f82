/*
 * Contract for one analytics tracker: filter an event, report whether it is enabled, initialize as
 * a suspend call, and log.
 */
package app.analytics2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventSink {

        TrackEvent filterEvent(TrackEvent trackEvent);

        Boolean isEnabled();

        Object initialize(Continuation<? super Unit> continuation);

        Unit logEvent(TrackEvent trackEvent);
}
