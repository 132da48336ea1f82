/*
 * Socket.IO status listener for the chat screen. It parses the first event argument as JSON, logs
 * it, and compares its user_id with the activity's receiver id. Any parse failure is logged
 * instead.
 */
package app.chat.ui;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatSocketStatusListener implements io.socket.emitter.Emitter.Listener {
    public final ChatActivity activity;

    public ChatSocketStatusListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object... args) {
        ChatActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            // An empty args array throws ArrayIndexOutOfBoundsException, which the JSONException
            // catch does not handle.
            JSONObject object = new JSONObject(args[0].toString());
            logging.Logger2.log("SocketConnection: " + object);
            // A missing user_id makes getString throw JSONException, which goes to the catch
            // below; areEqual returns false when getReceiverId() is null.
            if (kotlin.jvm.internal.Intrinsics.areEqual(object.getString("user_id"), activity.getReceiverId())) {
                object.getString("last_online");
            }
        } catch (JSONException e) {
            logging.Logger2.log("SocketConnection: error send message - " + e.getMessage());
            e.printStackTrace();
        }
    }
}
