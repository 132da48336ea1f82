// Starts the stand-in servers (RestStandIn on okhttp's MockWebServer, SocketStandIn on netty-socketio)
// on free local ports over one ServerState, and points the app at them: the system properties
// pelbezo.api.url and pelbezo.socket.url, and app.sdk.ApiServer (which reads them), so the Retrofit
// client and the socket that the app builds talk to them. Used by the tests and the start command.
package server;

import app.sdk.ApiServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import okhttp3.mockwebserver.MockWebServer;

public final class LocalServers {
    private static MockWebServer rest;
    private static SocketStandIn socket;
    private static ServerState state;

    private LocalServers() {
    }

    /** Starts both servers with empty state (stopping any running ones) and returns {api url, socket url}. */
    public static synchronized String[] start() {
        stop();
        try {
            state = new ServerState();
            RestStandIn dispatcher = new RestStandIn(state);
            rest = new MockWebServer();
            rest.setDispatcher(dispatcher);
            rest.start(InetAddress.getByName("127.0.0.1"), 0);
            dispatcher.baseUrl = rest.url("/").toString();
            int port;
            try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
                port = free.getLocalPort();
            }
            socket = new SocketStandIn(state, port);
            socket.start();
            String apiUrl = dispatcher.baseUrl;
            String socketUrl = "http://127.0.0.1:" + port;
            System.setProperty("pelbezo.api.url", apiUrl);
            System.setProperty("pelbezo.socket.url", socketUrl);
            ApiServer.setUrl(apiUrl);
            ApiServer.setSocketUrl(socketUrl);
            return new String[]{apiUrl, socketUrl};
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        try {
            if (rest != null) rest.shutdown();
        } catch (IOException ignored) {
        }
        if (socket != null) socket.stop();
        rest = null;
        socket = null;
    }

    /** What the servers hold now (the SMS inbox of sent OTPs included). */
    public static ServerState state() {
        return state;
    }
}
