package app.camera;

import threading.Dispatcher;

public abstract class AbstractValueDispatcher implements FrameInfo {
    @Override // app.camera.FrameInfo
    public final void addCallback(Dispatcher.Listener listener) {
        // Throws ClassCastException unless this is an ImageInfoImpl; the listener receives the
        // rotation synchronously.
        listener.onValue(((ImageInfoImpl) this).rotationDegrees);
    }
}
