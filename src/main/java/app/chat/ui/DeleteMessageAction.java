/*
 * Builds a message-delete event and emits it over the chat activity's socket when a MaterialDialog
 * action fires, then redraws the affected list row. The delete-for-both choice is read from a
 * BooleanRef at click time, so whatever last wrote that ref decides the payload. The JSON carries
 * the message id, a room id taken from prefs, the flag, the receiver and the current time.
 */
package app.chat.ui;

import app.util2.DateUtils2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.Unit;
import logging.Logger2;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;
import logging.Logger2;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeleteMessageAction extends Lambda implements Function1 {
    public final ChatActivity activity;
    public final String messageId;
    /**
     * Shared mutable holder; its element is read in invoke, not at construction, so changes made
     * after this object is built still count.
     */
    public final BooleanRef deleteForBoth;
    public final int position;

    public DeleteMessageAction(ChatActivity chatActivity, String str, BooleanRef objectHolder, int i) {
        super(1);
        this.activity = chatActivity;
        this.messageId = str;
        this.deleteForBoth = objectHolder;
        this.position = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        try {
            Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
            boolean z = this.deleteForBoth.element;
            ChatActivity chatActivity = this.activity;
            // getClass() on a null activity throws NullPointerException before any JSON is built.
            chatActivity.getClass();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", this.messageId);
            jSONObject.put("room_id", chatActivity.getPrefs().getDeviceToken());
            jSONObject.put("delete_for_both", z);
            String receiverId = chatActivity.getReceiverId();
            // A null or empty id from getReceiverId falls back to the activity's receiverUserId
            // field.
            if (receiverId == null || receiverId.length() == 0) {
                jSONObject.put("receiver_id", chatActivity.receiverUserId);
            } else {
                jSONObject.put("receiver_id", chatActivity.getReceiverId());
            }
            Date time = Calendar.getInstance().getTime();
            Intrinsics.checkNotNullExpressionValue(time, "getInstance().time");
            // The time is the device's current local time, formatted with a 24-hour clock.
            jSONObject.put("time", DateUtils2.formatDate(time, "yyyy-MM-dd HH:mm:ss"));
            try {
                // emit declares no JSONException; this keeps the catch below legal
                if (false) {
                    throw (JSONException) null;
                }
                Logger2.log("SocketConnection: Json " + jSONObject);
                chatActivity.getSocket().emit("message-delete", jSONObject);
            } catch (JSONException e2) {
                Logger2.e("SocketConnection: error send message ", e2.getMessage());
            }
            // Only the row at the given position is redrawn; the list data itself is not changed
            // here.
            chatActivity.getChatAdapter().notifyItemChanged(this.position);
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
