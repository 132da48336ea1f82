/*
 * Socket.IO listener for the match dialog that logs the "message" field of the first event
 * argument and then notifies the fragment through onMatchMessageReceived.
 */
package app.dashboard.listeners;

import com.pelbezo.presentation.dashboard.view.fragment.home.MatchDialogFragment;

import logging.Logger2;
import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public final class MatchSocketListener implements Emitter.Listener {
    public final MatchDialogFragment fragment;

    public MatchSocketListener(MatchDialogFragment matchDialogFragment) {
        this.fragment = matchDialogFragment;
    }

    @Override
    public final void call(Object... objArr) {
        MatchDialogFragment fragment = this.fragment;
        try {
            // The first argument is turned into text and parsed as JSON. A missing "message" key
            // also throws JSONException, and an empty argument array throws an uncaught index
            // exception.
            Logger2.info("SocketConnection: new message received = " + new JSONObject(objArr[0].toString()).getString("message"));
            // Marks the message as sent and closes the dialog on the main thread; bad JSON skips both.
            fragment.onMatchMessageReceived();
        } catch (JSONException e) {
            Logger2.info("SocketConnection: error send message - " + e.getMessage());
            e.printStackTrace();
        }
    }
}
