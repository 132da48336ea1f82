/*
 * Runs one callback chosen by type: code 0 tells an ImageSource.Listener that a source closed,
 * code 1 hands a pending call's two values to a DeferredReceiver, and any other code passes an
 * EventPayload to a renderer dispatcher's listener.
 */
package app.camera;

import app.capture.ImageSource;
import app.dispatch.DeferredReceiver;
import app.events.RendererEvents;
import app.media.EventPayload;
import app.platform.BuildVersion;

public final class DispatchTask implements Runnable {
    public final Object param0;
    public final int type;
    public final Object param1;

    public DispatchTask(int type, Object param0, Object param1) {
        this.type = type;
        this.param0 = param0;
        this.param1 = param1;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object param1 = this.param1;
        Object param0 = this.param0;
        switch(type) {
            case 0:
                ImageSourceWrapper.SourceListener sourceListener = (ImageSourceWrapper.SourceListener)param0;
                ImageSource.Listener listener = (ImageSource.Listener)param1;
                // The listener receives the wrapper's outer source, not the SourceListener itself.
                listener.onClosed(sourceListener.outer);
                break;
            case 1:
                DeferredReceiver.PendingCall call = (DeferredReceiver.PendingCall)param0;
                DeferredReceiver receiver = (DeferredReceiver)param1;
                // The two values are passed in first, second order.
                receiver.deliver(call.first, call.second);
                break;
            default:
                RendererEvents.Dispatcher dispatcher = (RendererEvents.Dispatcher)param0;
                EventPayload payload = (EventPayload)param1;
                // read only; the value is unused
                int sdkInt = BuildVersion.sdkInt;
                dispatcher.listener.onEvent(payload);
        }

    }
}
