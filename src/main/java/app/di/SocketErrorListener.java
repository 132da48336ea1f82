package app.di;

import com.pelbezo.App;

/**
 * Logs every non-null argument of a socket connection error.
 */
public final class SocketErrorListener implements pt.a_2.a_3{
    @Override
    public final void b(Object[] args) {
        int i = App.defaultCode;
        // A null array logs nothing; null entries are skipped and every other entry is logged on
        // its own line.
        if (args != null) {
            for (Object obj : args) {
                if (obj != null) {
                    ie.Logger2.log("SocketConnection: Socket connection Error = " + obj);
                }
            }
        }
    }
}
