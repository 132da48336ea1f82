/*
 * Marks every chat adapter item whose id matches messageId as deleted. For each match it stamps
 * the current time, sets the deleted flag, turns a file message into a text message, and replaces
 * the message text with a sender or receiver notice. The notice depends on whether the activity's
 * receiver id equals receiver_id in the given JSON. The loop does not stop at the first match, so
 * every item with that id is updated, and each changed row is redrawn by index.
 */
package app.chat.ui;

import app.util2.DateUtils2;
import kotlin.jvm.internal.Intrinsics;
import com.pelbezo.R;
import com.pelbezo.core.model.ChatMessageModel;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public final class MarkDeletedRunnable implements Runnable {
    public final ChatActivity activity;
    public final String messageId;
    public final JSONObject messageJson;

    public MarkDeletedRunnable(ChatActivity chatActivity, String str, JSONObject jSONObject) {
        this.activity = chatActivity;
        this.messageId = str;
        this.messageJson = jSONObject;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            ChatActivity chatActivity = this.activity;
            Intrinsics.checkNotNullParameter(chatActivity, "this$0");
            JSONObject jSONObject = this.messageJson;
            Intrinsics.checkNotNullParameter(jSONObject, "$messageJson");
            int i2 = 0;
            for (Object obj : chatActivity.getChatAdapter().getItems()) {
                int i3 = i2 + 1;
                ChatMessageModel.MessageData.Message message = null;
                // The guard throws once the counter wraps past Integer.MAX_VALUE and turns
                // negative; it cannot trigger for a shorter list.
                if (i2 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ChatMessageModel.MessageData messageData = (ChatMessageModel.MessageData) obj;
                // The comparison uses areEqual, so a null item, whose id counts as null, matches
                // only when messageId is null too.
                if (Intrinsics.areEqual(messageData != null ? messageData.getId() : null, this.messageId)) {
                    if (messageData != null) {
                        Date time = Calendar.getInstance().getTime();
                        Intrinsics.checkNotNullExpressionValue(time, "getInstance().time");
                        // deleted_at gets the device's current local time in yyyy-MM-dd HH:mm:ss
                        // form.
                        messageData.setDeleted_at(DateUtils2.formatDate(time, "yyyy-MM-dd HH:mm:ss"));
                    }
                    if (messageData != null) {
                        messageData.setMsgDeleted(Boolean.TRUE);
                    }
                    ChatMessageModel.MessageData.Message message1;
                    String type;
                    if (messageData != null && (message1 = messageData.getMessage()) != null) {
                        type = message1.getType();
                    } else {
                        type = null;
                    }
                    // A file message becomes text so the row shows the notice; messageData is
                    // non-null on this path because a null item yields a null type.
                    if (Intrinsics.areEqual(type, "file")) {
                        ChatMessageModel.MessageData.Message message2 = messageData.getMessage();
                        if (message2 != null) {
                            message2.setType("text");
                        }
                        // getString throws JSONException when receiver_id is missing, and
                        // sneakyThrow below rethrows it, ending the loop. Example: getReceiverId()
                        // "42" against receiver_id "42" gives txt_sender_delete_msg; "42" against
                        // "7" gives txt_receiver_delete_msg.
                        if (Intrinsics.areEqual(chatActivity.getReceiverId(), jSONObject.getString("receiver_id"))) {
                            ChatMessageModel.MessageData.Message message3 = messageData.getMessage();
                            if (message3 != null) {
                                message3.setValue(chatActivity.getString(R.string.txt_sender_delete_msg));
                            }
                        } else {
                            ChatMessageModel.MessageData.Message message3 = messageData.getMessage();
                            if (message3 != null) {
                                message3.setValue(chatActivity.getString(R.string.txt_receiver_delete_msg));
                            }
                        }
                    } else if (Intrinsics.areEqual(chatActivity.getReceiverId(), jSONObject.getString("receiver_id"))) {
                        if (messageData != null) {
                            message = messageData.getMessage();
                        }
                        if (message != null) {
                            message.setValue(chatActivity.getString(R.string.txt_sender_delete_msg));
                        }
                    } else {
                        if (messageData != null) {
                            message = messageData.getMessage();
                        }
                        if (message != null) {
                            message.setValue(chatActivity.getString(R.string.txt_receiver_delete_msg));
                        }
                    }
                    // i2 still holds this item's index here, because the counter advances only
                    // after the body.
                    chatActivity.getChatAdapter().notifyItemChanged(i2);
                }
                i2 = i3;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
