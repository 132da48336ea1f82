package app.dashboard.listeners;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.pelbezo.presentation.dashboard.view.fragment.home.MatchDialogFragment;

import coroutines.CoroutineBuilders;
import dispatchers.MainDispatcherHolder;
import logging.Logger;
import socket.SocketEmitter;

import org.json.JSONException;
import org.json.JSONObject;

public final class MatchSocketListener implements SocketEmitter.Listener {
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
            Logger.info("SocketConnection: new message received = " + new JSONObject(objArr[0].toString()).getString("message"));
            fragment.messageReceived = true;
            LifecycleCoroutineScopeImpl scope = androidx.camera.view.c_2.e(fragment);
            // messageReceived is set before the job is launched, on the main dispatcher; bad JSON
            // skips both.
            CoroutineBuilders.launch(scope, MainDispatcherHolder.dispatcher, null, new MatchMessageReceivedJob(fragment, null), 2);
        } catch (JSONException e) {
            Logger.info("SocketConnection: error send message - " + e.getMessage());
            e.printStackTrace();
        }
    }
}
