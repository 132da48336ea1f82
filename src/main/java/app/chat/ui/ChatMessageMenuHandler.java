/*
 * Opens a popup menu anchored on the given view for a chat message. It skips deleted messages,
 * marks the message selected and redraws its row, then inflates the menu. The delete item shows
 * only when the sender id matches the logged-in user id, and the copy item shows only for text
 * messages. The click and dismiss listeners receive the same message, activity and position.
 */
package app.chat.ui;

import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.pelbezo.R;
import com.pelbezo.core.model.ChatMessageModel;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatMessageMenuHandler extends Lambda implements Function3 {
   public final ChatActivity activity;

   public ChatMessageMenuHandler(ChatActivity activity) {
      super(3);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object view, Object item, Object position) {
      this.invoke((View) view, (ChatMessageModel.MessageData) item, ((Number) position).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(View view, ChatMessageModel.MessageData item, int position) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(item, "item");
      String deletedAt = item.getDeleted_at();
      boolean isText = false;
      boolean flag = false;
      // Deleted messages get no menu.
      if (deletedAt != null) {
         // A deleted_at that is null or an empty string counts as not deleted; any other value
         // returns before the row is touched.
         if (deletedAt.length() == 0) {
            flag = true;
         }

         if (!flag) {
            return;
         }
      }

      // The message is marked selected and its row redrawn before the menu appears.
      item.setSelected(Boolean.TRUE);
      ChatActivity chatActivity = this.activity;
      chatActivity.getChatAdapter().notifyItemChanged(position);
      PopupMenu popupMenu;
      // On API 22 and above the menu comes from ChatPopupMenus.createPopupMenu; older versions use
      // the plain two-argument constructor.
      if (Build.VERSION.SDK_INT >= 22) {
         popupMenu = ChatPopupMenus.createPopupMenu(chatActivity, view);
      } else {
         popupMenu = new PopupMenu(chatActivity, view);
      }

      PopupMenu menu = popupMenu;
      menu.getMenuInflater().inflate(R.menu.chat_delete_message, menu.getMenu());
      MenuItem deleteItem = menu.getMenu().findItem(R.id.delete_message);
      if (deleteItem != null) {
         ChatMessageModel.MessageData.Sender sender = item.getSender();
         String senderId;
         if (sender != null) {
            senderId = sender.getId();
         } else {
            senderId = null;
         }

         LoginModel.LoginResModel loginResponse = chatActivity.getPrefs().loginResponse;
         LoginModel.Data loginData;
         String userId;
         // A missing login response or missing login data leaves userId null.
         if (loginResponse != null && (loginData = loginResponse.getData()) != null) {
            userId = loginData.getId();
         } else {
            userId = null;
         }

         // Only the sender may delete the message.
         flag = Intrinsics.areEqual(senderId, userId);
         // areEqual treats two nulls as equal, so delete also shows when both the sender id and
         // the user id are null.
         deleteItem.setVisible(flag);
      }

      MenuItem copyItem = menu.getMenu().findItem(R.id.copy_message);
      if (copyItem != null) {
         ChatMessageModel.MessageData.Message message = item.getMessage();
         flag = isText;
         // A null message, or any message type other than TEXT, hides the copy item.
         if ((message != null ? message.getMessageType() : null) == ChatMessageModel.MessageData.MessageType.TEXT) {
            flag = true;
         }

         copyItem.setVisible(flag);
      }

      menu.setOnMenuItemClickListener(new ChatMessageMenuListener(item, chatActivity, position));
      menu.show();
      menu.setOnDismissListener(new PopupDismissListener(item, chatActivity, position));
   }
}
