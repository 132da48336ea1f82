/*
 * Handles a tap on a chat room row. A room with an id opens ConversationActivity for a result and
 * records an analytics event whose properties are the room's own fields. A room without an id only
 * shows a "User Not Found" snackbar. The position argument is not used.
 */
package app.chat.ui;

import android.view.View;

import com.google.gson.Gson;
import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.presentation.base.BaseFrag;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationActivity;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import analytics.AnalyticsEvent;
import analytics.ChatAnalytics;
import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatRoomClickHandler extends Lambda implements Function3 {
   public final ChatFragment fragment;

   public ChatRoomClickHandler(ChatFragment fragment) {
      super(3);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object view, Object room, Object position) {
      this.invoke((View) view, (GetChatRoom.Data) room, ((Number) position).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(View view, GetChatRoom.Data room, int position) {
      Intrinsics.checkNotNullParameter(view, "v");
      Intrinsics.checkNotNullParameter(room, "t");
      String roomId = room.getId();
      ChatFragment chatFragment = this.fragment;
      if (roomId != null) {
         // Passes request code 1007, and puts the whole room object under the key "1" in the
         // bundle for the launched activity.
         chatFragment.launchActivityForResult(ConversationActivity.class, 1007, BundleKt.bundleOf(new Pair<>("1", room)), true);
         ChatAnalytics analytics = chatFragment.getAnalytics();
         // Round-tripping through Gson JSON turns the room into a Map<String, Object>. With Gson's
         // default mapping, numbers come back as Double, so a field holding 3 is sent as 3.0. Null
         // fields are left out, since Gson omits nulls by default.
         String json = new Gson().toJson(room);
         Object parsed = new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
         Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(\n       \u2026y?>?>() {}.type\n        )");
         Map properties = (Map) parsed;
         AnalyticsEvent event = new AnalyticsEvent("chat_match_item_tap", properties);
         analytics.tracker.track(event);
      } else {
         // No analytics event is sent for a room without an id.
         BaseFrag.showErrorSnackbar(chatFragment, "User Not Found");
      }

   }
}
