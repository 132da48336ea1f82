/*
 * Socket handler that finds every loaded message whose id matches the event's "id". Each match
 * gets the current time as its deletion time, is flagged deleted, and has its text replaced with a
 * placeholder. The placeholder depends on whether the event's receiver_id equals the view state's
 * description value: a match gives "You deleted this message", otherwise "This message was
 * deleted". File messages are also switched to type "text". A parse error or a missing key is
 * logged and stops processing.
 */
package app.chat.ui;

import kotlin.collections.CollectionsKt;
import com.pelbezo.core.model.ChatMessageModel;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel;
import app.util2.DateUtils2;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import io.socket.emitter.Emitter;

import java.util.Calendar;
import java.util.Date;
import java.util.ListIterator;

import org.json.JSONException;
import org.json.JSONObject;

/** Marks the message named by a socket event as deleted. */
public final class MessageDeletedListener implements Emitter.Listener {
    public final ConversationViewModel viewModel;

    public MessageDeletedListener(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object... args) {
        // Shared chat state of the view model; list items are edited in place.
        ChatViewState chatState = this.viewModel.chatState;
        try {
            int index = 0;
            final JSONObject jsonObject = new JSONObject(args[0].toString());
            // getString throws if "id" is missing, so in that case no message is touched.
            String msgResponse = jsonObject.getString("id");
            // The loop does not stop at the first match, so every entry with a duplicate id is
            // marked.
            ListIterator it = chatState.itemListView.listIterator();

            while (it.hasNext()) {
                Object item = it.next();
                int nextIndex = index + 1;
                ChatMessageModel.MessageData.Message strMessage = null;
                // Index overflow guard of the indexed iteration.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ChatMessageModel.MessageData message = (ChatMessageModel.MessageData) item;
                // Null list entries compare as a null id and never match, because getString never
                // returns null.
                if (Intrinsics.areEqual(message != null ? message.getId() : null, msgResponse)) {
                    if (message != null) {
                        // Uses the device's current time, not a time carried in the event.
                        Date time = Calendar.getInstance().getTime();
                        message.setDeleted_at(DateUtils2.formatDate(time, "yyyy-MM-dd HH:mm:ss"));
                    }
                    if (message != null) {
                        message.setMsgDeleted(Boolean.TRUE);
                    }
                    ChatMessageModel.MessageData.Message content;
                    String type;
                    if (message != null && (content = message.getMessage()) != null) {
                        type = content.getType();
                    } else {
                        type = null;
                    }
                    // Only a type of exactly "file" takes this branch. A message with no content
                    // gets a null type and falls to the else branch, where the null check leaves
                    // it with only the deletion time and flag.
                    if (Intrinsics.areEqual(type, "file")) {
                        ChatMessageModel.MessageData.Message fileMessage = message.getMessage();
                        if (fileMessage != null) {
                            // After this the message's type is "text", matching the placeholder
                            // string written next.
                            fileMessage.setType("text");
                        }
                        // If receiver_id is missing, getString throws here after the deletion flag
                        // and time were already set. That message then keeps its old text, and
                        // later items are not scanned.
                        if (!Intrinsics.areEqual(chatState.description.getValue(), jsonObject.getString("receiver_id"))) {
                            ChatMessageModel.MessageData.Message deletedMessage = message.getMessage();
                            if (deletedMessage != null) {
                                deletedMessage.setValue("This message was deleted");
                            }
                        } else {
                            ChatMessageModel.MessageData.Message deletedMessage = message.getMessage();
                            if (deletedMessage != null) {
                                deletedMessage.setValue("You deleted this message");
                            }
                        }
                    } else {
                        // Same wording choice as the file branch, but without retyping.
                        if (!Intrinsics.areEqual(chatState.description.getValue(), jsonObject.getString("receiver_id"))) {
                            if (message != null) {
                                strMessage = message.getMessage();
                            }
                            if (strMessage != null) {
                                strMessage.setValue("This message was deleted");
                            }
                        } else {
                            if (message != null) {
                                strMessage = message.getMessage();
                            }
                            if (strMessage != null) {
                                strMessage.setValue("You deleted this message");
                            }
                        }
                    }
                }

                index = nextIndex;
            }
        } catch (final JSONException e) {
            Logger2.log("SocketConnection: error send message " + e.getMessage());
            e.printStackTrace();
        }

    }

}
