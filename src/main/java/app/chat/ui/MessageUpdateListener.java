/*
 * Socket listener that turns an update event into a MessageData through Gson and hands it to the
 * ChatActivity on the UI thread. The payload must parse as JSON and carry a "message" key;
 * otherwise the error is logged and nothing is posted.
 */
package app.chat.ui;

import android.app.Activity;

import common.ActivityRunnable;
import com.google.gson.Gson;
import com.pelbezo.core.model.ChatMessageModel;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;
import logging.Logger2;
import org.json.JSONException;
import org.json.JSONObject;
import io.socket.emitter.Emitter;
import camera2.control.ChatMessageRunnable;

public final class MessageUpdateListener implements Emitter.Listener {
    public final ChatActivity activity;

    public MessageUpdateListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void call(Object... objArr) {

        Activity host = this.activity;
        try {
            JSONObject messageObject = new JSONObject(objArr[0].toString());
            messageObject.getString("message");
            Logger2.log("SocketConnection: " + messageObject);
            // The JSON is serialized back to a string so Gson can map its fields onto MessageData;
            // Gson's reflective mapping ignores keys with no matching field.
            String json = messageObject.toString();
            ChatMessageModel.MessageData messageData =
                    new Gson().fromJson(json, ChatMessageModel.MessageData.class);
            Logger2.log("SocketConnection: updateMessageFromJson " + messageData);
            // Both runnables go through runOnUiThread, so view work stays off the socket callback
            // thread. The message runnable is queued first, then the ActivityRunnable.
            host.runOnUiThread(new ChatMessageRunnable(2, host, messageData));
            host.runOnUiThread(new ActivityRunnable(host, 2));
        } catch (JSONException e) {
            Logger2.log("SocketConnection: error send message - " + e.getMessage());
            e.printStackTrace();
        }
    }
}
