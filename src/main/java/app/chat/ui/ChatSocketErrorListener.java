/*
 * Socket.IO error listener for the chat screen. It parses the first event argument as JSON, logs
 * it, and posts an ActivityRunnable with code 1 to the activity's UI thread. Payloads that fail to
 * parse, or that lack a message key, are only logged and nothing is posted.
 */
package app.chat.ui;

import android.app.Activity;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;

import common.ActivityRunnable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatSocketErrorListener implements io.socket.emitter.Emitter.Listener {
    public final ChatActivity activity;

    public ChatSocketErrorListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object... args) {
        Activity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            // args must hold at least one element whose toString() is JSON object text; an empty
            // args array throws ArrayIndexOutOfBoundsException, which this catch does not handle.
            JSONObject object = new JSONObject(args[0].toString());
            // getString throws JSONException when the message key is absent, which skips both the
            // log line and the UI post below.
            object.getString("message");
            logging.Logger2.log("SocketConnection: WENT WRONG " + object);
            // Socket.IO delivers callbacks off the main thread, so UI work is posted through
            // runOnUiThread.
            activity.runOnUiThread(new ActivityRunnable(activity, 1));
        } catch (JSONException e) {
            logging.Logger2.log("SocketConnection: error send message " + e.getMessage());
            e.printStackTrace();
        }
    }
}
