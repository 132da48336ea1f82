/*
 * Socket listener that parses the first argument as JSON and reads its "message" key. It prints
 * the stack trace when parsing or the lookup fails, and stores nothing.
 */
package app.chat.ui;

import org.json.JSONException;
import org.json.JSONObject;
import io.socket.emitter.Emitter;

public final class MessageAckListener implements Emitter.Listener {

    @Override
    public final void call(Object... args) {
        try {
            new JSONObject(args[0].toString()).getString("message");
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }

}
