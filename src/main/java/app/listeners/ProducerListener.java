/*
 * Callback contract for a request named by a string id, covering start, success, failure and
 * intermediate events.
 */
package app.listeners;

import java.util.Map;

public interface ProducerListener<INFO> {
    /**
     * Holds a payload and four untyped maps, all public and mutable, passed with every callback.
     */
    final class Extras {

        public Object payload;
        public Map<String, Object> primaryExtras;
        public Map<String, Object> secondaryExtras;
        public Map<String, Object> tertiaryExtras;
        public Map<String, Object> quaternaryExtras;
    }
    void onStart(String requestId, Extras extras);

    void onSuccess(String requestId, INFO info, Extras extras);

    void onFailure(String requestId, Throwable throwable, Extras extras);

    void onEvent(String requestId, Object requestPath, Extras extras);
}
