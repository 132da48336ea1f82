/*
 * Reacts to a new-message socket event for the chat list. The payload becomes a GetChatRoom.Data,
 * which replaces the room with the same id in the view model's matches list, moves to the front
 * and carries that room's message count plus one. The list is scanned twice, first to read the old
 * count and then to find the index to remove, and the adapter is notified on the UI thread
 * afterwards.
 */
package app.chat.ui;

import android.app.Activity;

import logging.Logger2;
import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;

import java.util.Iterator;

import org.json.JSONObject;

public final class NewMessageListener implements io.socket.emitter.Emitter.Listener {
    public final ChatFragment fragment;

    public NewMessageListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object... args) {
        ChatFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

        try {
            // Only the first argument is read, and its string form must be a JSON object; a
            // missing argument or bad JSON is rethrown unchanged below.
            JSONObject obj = new JSONObject(args[0].toString());
            Logger2.log("SocketConnection: New Message " + obj);
            String json = obj.toString();
            GetChatRoom.Data data = new com.google.gson.Gson().fromJson(json, GetChatRoom.Data.class);
            Iterator iterator = ((java.util.List) fragment.getViewModel().getMatches()).iterator();

            Object found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                GetChatRoom.Data it = (GetChatRoom.Data) found;
                String currentId = it != null ? it.getId() : null;

                // Rooms match by id with null equal to null, so a payload without an id matches
                // the first entry that is null or whose id is null.
                if (kotlin.jvm.internal.Intrinsics.areEqual(currentId, data.getId())) {
                    break;
                }
            }

            GetChatRoom.Data myObj = (GetChatRoom.Data) found;
            int count = 0;
            if (myObj != null) {
                Integer value = myObj.getChatMessageCount();
                if (value != null) {
                    count = value.intValue();
                }
            }

            // The new count builds on the stored room, not the payload: a stored count of 3 gives
            // 4, and no match or a null count gives 0 + 1 = 1. Any count sent in the payload is
            // overwritten.
            int newCount = count + 1;
            data.setChatMessageCount(newCount);
            iterator = ((java.util.List) fragment.getViewModel().getMatches()).iterator();

            int i = 0;
            // i counts the entries checked and is set to -1 when the end is reached without a
            // match.
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                }

                GetChatRoom.Data it = (GetChatRoom.Data) iterator.next();
                String id = it != null ? it.getId() : null;

                if (kotlin.jvm.internal.Intrinsics.areEqual(id, data.getId())) {
                    break;
                }
                i++;
            }

            // Removing the old entry before inserting at index 0 keeps one entry per room; with no
            // match, the list simply grows by one.
            if (i != -1) {
                ((java.util.List) fragment.getViewModel().getMatches()).remove(i);
            }
            ((java.util.List) fragment.getViewModel().getMatches()).add(0, data);

            Activity activity = fragment.getActivity();
            if (activity != null) {
                // The adapter is notified only while the fragment has an activity, and the
                // notification is posted to that activity's UI thread.
                activity.runOnUiThread(new NotifyAdapterRunnable(fragment));
            }
        } catch (Throwable throwable) {
            // JSON, Gson and list errors reach the caller of call() with their original type,
            // checked or not.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
