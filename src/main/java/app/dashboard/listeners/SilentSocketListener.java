package app.dashboard.listeners;

import org.json.JSONException;
import org.json.JSONObject;

import io.socket.emitter.Emitter;

/**
 * Ignores socket events; malformed JSON or a missing "message" key is only printed.
 */
public final class SilentSocketListener implements Emitter.Listener {
    @Override
    public final void call(Object... objArr) {
        try {
            // Only parses the payload; the message itself is not used.
            new JSONObject(objArr[0].toString()).getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
