package app.chat.ui;

import org.json.JSONException;
import org.json.JSONObject;
import socket.SocketCallbacks;

public final class MessageAckListener implements SocketCallbacks.Listener {

    @Override
    public final void onEvent(Object[] args) {
        try {
            // Only checks that the payload parses and has a "message" string; failures are printed
            // and nothing is updated.
            new JSONObject(args[0].toString()).getString("message");
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }

}
