/*
 * Refreshes the whole chat list each time it is invoked, ignoring the Boolean it receives.
 */
package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;

import kotlin.Unit;
import pagination.EndlessScrollController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatListRefreshHandler extends Lambda implements Function1 {
   public final ChatActivity activity;

   public ChatListRefreshHandler(ChatActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((Boolean) value);
      return Unit.INSTANCE;
   }

   /**
    * Does nothing if the activity has no chatListHelper or the helper has no adapter yet.
    * Otherwise every row is redrawn through notifyDataSetChanged rather than a per-item update.
    */
   public final void invoke(Boolean value) {
      EndlessScrollController helper = this.activity.chatListHelper;
      if (helper != null) {
         RecyclerView.Adapter adapter = helper.getAdapter();
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         }
      }

   }
}
