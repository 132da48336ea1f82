package app.dashboard.listeners;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.pelbezo.presentation.dashboard.view.fragment.home.MatchDialogFragment;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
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
    public final void onEvent(Object[] objArr) {
        MatchDialogFragment fragment = this.fragment;
        try {
            // objArr must hold at least one element whose text is a JSON object with a string
            // "message".
            Logger2.info("SocketConnection: new message received = " + new JSONObject(objArr[0].toString()).getString("message"));
            fragment.messageReceived = true;
            LifecycleCoroutineScopeImpl scope = androidx.camera.view.c_2.e(fragment);
            // messageReceived is set before the job is launched, on the main dispatcher; bad JSON
            // skips both.
            CoroutineBuilders.launch(scope, Dispatchers.dispatcher, null, new MatchMessageReceivedJob(fragment, null), 2);
        } catch (JSONException e) {
            Logger2.info("SocketConnection: error send message - " + e.getMessage());
            e.printStackTrace();
        }
    }
}
