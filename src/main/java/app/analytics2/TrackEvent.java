/*
 * Named analytics event whose parameter map is empty unless a subclass overrides getParams.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackEvent {

        public final String name;

        public TrackEvent(String str) {
                this.name = str;
        }

        /**
         * Returns a fresh map on each call, so a caller's edits do not stay on the event.
         */
        public Map<String, Object> getParams() {
                return new LinkedHashMap();
        }

        @Override
        public final String toString() {
                return this.name;
        }
}
