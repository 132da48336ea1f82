/*
 * Logs the arguments of a socket connection error event, one line each.
 */
package app.di;

import com.pelbezo.App;

/**
 * Logs every non-null argument of a socket connection error.
 */
public final class SocketErrorListener implements io.socket.emitter.Emitter.Listener{
    @Override
    public final void call(Object... args) {
        // A null array and null entries are skipped, not logged.
        if (args != null) {
            for (Object obj : args) {
                if (obj != null) {
                    logging.Logger2.log("SocketConnection: Socket connection Error = " + obj);
                }
            }
        }
    }
}
