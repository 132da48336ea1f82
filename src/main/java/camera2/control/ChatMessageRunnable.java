/*
 * Folds an incoming chat message into a ChatActivity's state. It updates the view model's
 * pendingMessages list, may launch a job that deletes a matching queued message, refreshes and
 * scrolls the chat list, and records an analytics event by message type for messages from other
 * users. It calls notifyDataSetChanged and scrolls the RecyclerView, so it belongs on the Android
 * main thread.
 */
package camera2.control;

import analytics.ChatAnalytics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.coroutines.DeletePendingMessageJob;

import com.pelbezo.core.model.ChatMessageModel;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;


public final class ChatMessageRunnable implements Runnable {
    /**
     * Only selects a branch, and the sole branch is default, so every value runs the same code.
     */
    public final int type;
    /**
     * Cast to ChatActivity in run.
     */
    public final Object target;
    /**
     * Cast to ChatMessageModel.MessageData in run.
     */
    public final Object payload;

    public ChatMessageRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        LoginModel.Data data;
        switch (this.type) {
            default:
                ChatActivity chatActivity = (ChatActivity) this.target;
                ChatMessageModel.MessageData messageData = (ChatMessageModel.MessageData) this.payload;
                // Replace the message if it is already listed, otherwise put it on top.
                Object existing = null;
                // The first entry with an equal id wins. areEqual treats null as equal to null, so
                // with a null incoming id, a null entry or an entry without an id matches.
                Iterator it = chatActivity.getViewModel().pendingMessages.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    ChatMessageModel.MessageData candidate = (ChatMessageModel.MessageData) next;
                    if (Intrinsics.areEqual(candidate != null ? candidate.getId() : null, messageData.getId())) {
                        existing = next;
                        break;
                    }
                }
                ChatMessageModel.MessageData existingMessage = (ChatMessageModel.MessageData) existing;
                // For the list [A id 5, B id 7], an incoming id 7 replaces index 1, while an
                // incoming id 9 is inserted at 0, giving [new, A, B].
                if (existingMessage != null) {
                    int indexOf = chatActivity.getViewModel().pendingMessages.indexOf(existingMessage);
                    chatActivity.getViewModel().pendingMessages.set(indexOf, messageData);
                } else {
                    chatActivity.getViewModel().pendingMessages.add(0, messageData);
                }
                Object queued = null;
                // A message with the same id still in torviRelScope is deleted there, but only
                // while the current room id (prefs.deviceToken) is stored.
                Iterator it2 = ((Iterable) chatActivity.getViewModel().getTorviRelScope().getValue()).iterator();
                // Same search as above, run over the current value of torviRelScope cast to
                // Iterable.
                while (it2.hasNext()) {
                    Object next = it2.next();
                    ChatMessageModel.MessageData candidate = (ChatMessageModel.MessageData) next;
                    if (Intrinsics.areEqual(candidate != null ? candidate.getId() : null, messageData.getId())) {
                        queued = next;
                        break;
                    }
                }
                ChatMessageModel.MessageData queuedMessage = (ChatMessageModel.MessageData) queued;
                if (queuedMessage != null && chatActivity.getPrefs().getDeviceToken() != null) {
                    ChatRoomVm viewModel = chatActivity.getViewModel();
                    String token = chatActivity.getPrefs().getDeviceToken();
                    // The token is read again and checked, so the job receives a non-null value.
                    Intrinsics.checkNotNull(token);
                    // The job runs in the view model's scope, so it is cancelled together with the
                    // view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeletePendingMessageJob(viewModel, queuedMessage, token).invoke(continuation));
                }
                RecyclerView.Adapter adapter;
                // The whole list is redrawn because the change may be either a replacement or an
                // insertion at the top.
                if ((adapter = chatActivity.getChatAdapter()) != null) {
                    adapter.notifyDataSetChanged();
                }
                // Scrolling to position 0 shows the entry that the insertion put first, and the
                // scroll-to-bottom button is then hidden. An empty item list skips both steps.
                if (adapter != null && !((Collection) chatActivity.getChatAdapter().getItems()).isEmpty()) {
                    chatActivity.getBinding().rcvChats.scrollToPosition(0);
                    View ivScrollToBottom = chatActivity.getBinding().ivScrollToBottom;
                    ivScrollToBottom.setVisibility(View.GONE);
                }
                // The sender id is read here for the comparison, and again inside the chosen
                // branch for the event.
                ChatMessageModel.MessageData.Sender messageSender = messageData.getSender();
                String senderId = null;
                String id = messageSender != null ? messageSender.getId() : null;
                // The logged-in user's id is null when loginResponse or its data is missing. If
                // the sender id is also null, the two compare equal and nothing is tracked.
                LoginModel.LoginResModel loginResModel = chatActivity.getPrefs().loginResponse;
                // Only messages from other users are tracked.
                if (!Intrinsics.areEqual(id, (loginResModel == null || (data = loginResModel.getData()) == null) ? null : data.getId())) {
                    ChatMessageModel.MessageData.Message message = messageData.getMessage();
                    ChatMessageModel.MessageData.MessageType messageType = message != null ? message.getMessageType() : null;
                    // Maps the type to a case number: null gives -1, TEXT 1, GIPHY 2, IMAGE 3,
                    // OTHER 4, and any other constant 0. Only cases 1 to 4 lead to an event.
                    int typeIndex = messageType == null ? -1 : messageType == ChatMessageModel.MessageData.MessageType.TEXT ? 1 : messageType == ChatMessageModel.MessageData.MessageType.GIPHY ? 2 : messageType == ChatMessageModel.MessageData.MessageType.IMAGE ? 3 : messageType == ChatMessageModel.MessageData.MessageType.OTHER ? 4 : 0;
                    // Nested checks pick the event name: 1 is text_message, 2 giphy_message, 3
                    // image_message and 4 other_message.
                    if (typeIndex != 1) {
                        if (typeIndex != 2) {
                            if (typeIndex != 3) {
                                if (typeIndex == 4) {
                                    ChatAnalytics analytics = chatActivity.getChatAnalytics();
                                    ChatMessageModel.MessageData.Sender sender = messageData.getSender();
                                    if (sender != null) {
                                        senderId = sender.getId();
                                    }
                                    // A missing sender id or createdAt is sent as an empty string,
                                    // here and in the three other branches.
                                    if (senderId == null) {
                                        senderId = "";
                                    }
                                    String createdAt = messageData.getCreatedAt();
                                    // Each branch returns right after tracking, so one message
                                    // yields at most one event.
                                    analytics.trackMessage(senderId, "other_message", createdAt != null ? createdAt : "");
                                    return;
                                }
                                // Case numbers -1 and 0 end here without an event.
                                return;
                            }
                            ChatAnalytics analytics = chatActivity.getChatAnalytics();
                            ChatMessageModel.MessageData.Sender sender = messageData.getSender();
                            if (sender != null) {
                                senderId = sender.getId();
                            }
                            if (senderId == null) {
                                senderId = "";
                            }
                            String createdAt = messageData.getCreatedAt();
                            analytics.trackMessage(senderId, "image_message", createdAt != null ? createdAt : "");
                            return;
                        }
                        ChatAnalytics analytics = chatActivity.getChatAnalytics();
                        ChatMessageModel.MessageData.Sender sender = messageData.getSender();
                        if (sender != null) {
                            senderId = sender.getId();
                        }
                        if (senderId == null) {
                            senderId = "";
                        }
                        String createdAt = messageData.getCreatedAt();
                        analytics.trackMessage(senderId, "giphy_message", createdAt != null ? createdAt : "");
                        return;
                    }
                    ChatAnalytics analytics = chatActivity.getChatAnalytics();
                    ChatMessageModel.MessageData.Sender sender = messageData.getSender();
                    if (sender != null) {
                        senderId = sender.getId();
                    }
                    if (senderId == null) {
                        senderId = "";
                    }
                    String createdAt = messageData.getCreatedAt();
                    analytics.trackMessage(senderId, "text_message", createdAt != null ? createdAt : "");
                    return;
                }
                return;
        }
    }
}
