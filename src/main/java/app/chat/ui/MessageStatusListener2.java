package app.chat.ui;

import logging.Logger2;
import com.pelbezo.core.model.ChatMessageModel;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Socket listener for message-status events. It copies "status" from the payload onto the item
 * that CollectionsKt.getOrNull returns for index 0 of the view model's messages. It then posts a refresh to the
 * message list.
 */
public final class MessageStatusListener2 implements io.socket.emitter.Emitter.Listener {
    public final ChatActivity activity;

    public MessageStatusListener2(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object... args) {
        ChatActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            JSONObject obj = new JSONObject(args[0].toString());
            // This value is not kept, but a missing "message" key throws here, so nothing is
            // updated or refreshed.
            obj.getString("message");
            Logger2.log("messageStatus: " + obj);
            ChatMessageModel.MessageData msgDataObj = kotlin.collections.CollectionsKt.getOrNull(activity.getViewModel().pendingMessages, 0);

            // With no item returned, only the status write is skipped. The list post below still
            // runs.
            if (msgDataObj != null) {
                msgDataObj.setStatus(obj.getString("status"));
            }
            activity.getBinding().rcvChats.post(new common.ActivityRunnable(activity, 2));

        } catch (JSONException e) {
            Logger2.log("SocketConnection: error send message - " + e.getMessage());
            e.printStackTrace();
        }
    }
}
