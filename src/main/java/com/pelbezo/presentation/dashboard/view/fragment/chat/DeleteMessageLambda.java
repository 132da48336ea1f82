/*
 * Sends a message-delete request over the view model's socket. It is invoked with a message id and
 * a delete-for-both flag, builds a JSON payload with the room, the receiver and the current local
 * time, logs the payload and emits it.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat;

import app.util2.DateUtils2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;

import logging.Logger2;


import org.json.JSONException;
import org.json.JSONObject;

public final class DeleteMessageLambda extends Lambda implements Function2 {
    public final ConversationActivity activity;

    @Override
    public final Object invoke(Object o, Object o1) {
        try {
            String messageId = (String) o;
            boolean forBoth = (Boolean) o1;
            // A null id throws here, before any payload is built or sent.
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            ConversationViewModel viewModel = activity.getViewModel();
            JSONObject addMessageData = new JSONObject();
            addMessageData.put("id", messageId);
            addMessageData.put("room_id", viewModel.roomId);
            addMessageData.put("delete_for_both", forBoth);
            // The receiver is whatever chatState.description holds at this moment, read fresh on
            // each call.
            addMessageData.put("receiver_id", viewModel.chatState.description.getValue());
            Date time = Calendar.getInstance().getTime();
            Intrinsics.checkNotNullExpressionValue(time, "getInstance().time");
            // Uses the device's current local time in this pattern: four-digit year, month, day,
            // then 24-hour time to the second.
            addMessageData.put("time", DateUtils2.formatDate(time, "yyyy-MM-dd HH:mm:ss"));
            // Only the log and the emit sit in this inner try. A JSONException from the puts above
            // reaches the outer catch and is rethrown, not logged.
            try {
                // makes the checked catch below legal in Java
                if (false) {
                    throw (JSONException) null;
                }
                Logger2.log("SocketConnection: Delete Json " + addMessageData);
                viewModel.getSocket().emit("message-delete", addMessageData);
            } catch (JSONException e) {
                Logger2.error("SocketConnection: error send message ", e.getMessage());
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public DeleteMessageLambda(ConversationActivity conversationActivity) {
        super(2);
        this.activity = conversationActivity;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write "throw
        // rethrow(...)"; the method never returns.
        throw (T) thrown;
    }
}
