package app.di;

import com.pelbezo.App;

/**
 * Logs the socket id once the socket has connected.
 */
public final class SocketConnectedListener implements io.socket.emitter.Emitter.Listener{
    public final App app;

    public SocketConnectedListener(App app) {
        this.app = app;
    }

    /**
     * The args are ignored; the id is read from the app's socket when the event fires.
     */
    @Override
    public final void call(Object... args) {
        App app = this.app;
        logging.Logger2.log("SocketConnection: Socket is Connected ID = " + app.getSocket().id());
    }
}
