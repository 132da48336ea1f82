/*
 * Single callback for handing an AnalyticsEvent to its implementer, such as EventDispatcher.
 */
package app.analytics2;

import analytics.AnalyticsEvent;

public interface EventListener {

    void handle(AnalyticsEvent event);
}
