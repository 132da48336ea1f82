/*
 * Socket event listener that reads a message id from the event's JSON payload. It then posts a
 * MarkDeletedRunnable, carrying the activity, the id and the payload, to the UI thread.
 */
package app.chat.ui;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SocketMessageListener implements io.socket.emitter.Emitter.Listener {
   public final ChatActivity activity;

   public SocketMessageListener(ChatActivity activity) {
      this.activity = activity;
   }

   @Override
   public void call(Object... args) {
      ChatActivity chatActivity = this.activity;
      Intrinsics.checkNotNullParameter(chatActivity, "this$0");
      try {
         // Only the first argument is read, through its toString form. Invalid JSON or a missing
         // "id" key lands in the catch, which logs the error and posts nothing.
         JSONObject payload = new JSONObject(args[0].toString());
         String messageId = payload.getString("id");
         chatActivity.runOnUiThread(new MarkDeletedRunnable(chatActivity, messageId, payload));
      } catch (JSONException e) {
         logging.Logger2.log("SocketConnection: error send message " + e.getMessage());
         e.printStackTrace();
      }
   }
}
