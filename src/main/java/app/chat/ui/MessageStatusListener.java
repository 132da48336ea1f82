/*
 * Socket listener that parses a status event, requires its "message" key and logs the whole
 * payload. Malformed JSON or a missing key is logged as an error instead, and no state changes.
 */
package app.chat.ui;

import logging.Logger2;
import org.json.JSONException;
import org.json.JSONObject;
import io.socket.emitter.Emitter;

public final class MessageStatusListener implements Emitter.Listener {

    @Override
    public final void call(Object... args) {
        try {
            final JSONObject jsonObject = new JSONObject(args[0].toString());
            jsonObject.getString("message");
            Logger2.log("messageStatus: " + jsonObject);
        } catch (final JSONException e) {
            Logger2.log("SocketConnection: error  - " + e.getMessage());
            e.printStackTrace();
        }
    }

}
