package app.di;

import com.pelbezo.App;

/**
 * Logs the socket id once the socket has connected.
 */
public final class SocketConnectedListener implements pt.a_2.a_3{
    public final App app;

    public SocketConnectedListener(App app) {
        this.app = app;
    }

    /**
     * The args are ignored; the id is read from the app's socket when the event fires.
     */
    @Override
    public final void b(Object[] args) {
        int i = App.defaultCode;
        App app = this.app;
        d1.u_2.e("SocketConnection: Socket is Connected ID = ", app.getSocket().b);
    }
}
