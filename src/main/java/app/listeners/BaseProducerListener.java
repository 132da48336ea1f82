/*
 * No-op ProducerListener whose four callbacks all do nothing, so subclasses override only the
 * events they handle.
 */
package app.listeners;

public class BaseProducerListener<INFO> implements ProducerListener<INFO> {
    @Override
    public void onStart(String requestId, Extras extras) {
    }

    @Override
    public void onSuccess(String requestId, INFO info, Extras extras) {
    }

    @Override
    public void onFailure(String requestId, Throwable throwable, Extras extras) {
    }

    @Override
    public void onEvent(String requestId, Object requestPath, Extras extras) {
    }
}
