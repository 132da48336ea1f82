/*
 * Handles a click in one message's popup menu, built for a single row from that row's message, its
 * ChatActivity and its adapter position. The clicked item's id picks the branch. The boolean
 * result tells PopupMenu whether the click was handled. The position is passed to the delete and
 * cancel actions so they act on the same row.
 */
package app.chat.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.checkbox.DialogCheckboxExtKt;
import com.pelbezo.R;
import com.pelbezo.core.model.ChatMessageModel;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;

import kotlin.jvm.internal.Ref;

/**
 * A message's long-press menu in View chat: copy puts the text on the clipboard; delete asks
 * (with "also delete for" the other user) and then DeleteMessageAction sends message-delete;
 * cancel clears the row's selection.
 */
public final class ChatMessageMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ChatMessageModel.MessageData item;
    public final ChatActivity activity;
    public final int position;

    public ChatMessageMenuListener(ChatMessageModel.MessageData item, ChatActivity activity, int position) {
        this.item = item;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.copy_message) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ChatMessageModel.MessageData.Message message = item.getMessage();
            // A missing message or value copies an empty string rather than failing; "message" is
            // only the clip's label.
            String text = message != null && message.getValue() != null ? message.getValue() : "";
            clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
            return true;
        }
        if (id == R.id.delete_message) {
            MaterialDialog dialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
            // This one mutable holder goes to both the checkbox callback and DeleteMessageAction,
            // so both see the same flag. It starts false, which matches the unchecked box.
            Ref.BooleanRef deleteForBoth = new Ref.BooleanRef();
            dialog.cornerRadius(null, R.dimen._16dp);
            dialog.title(R.string.delete_message, null);
            dialog.message(R.string.txt_delete_message_confirm, null, null);
            // The result of getStatusName() is the format argument of the checkbox label's string
            // resource.
            DialogCheckboxExtKt.checkBoxPrompt(dialog, 0, activity.getString(R.string.txt_also_delete_for, activity.getStatusName()), false, new BooleanFlagSetter(deleteForBoth));
            dialog.positiveButton(R.string.tv_delete, null, new DeleteMessageAction(activity, item.getId(), deleteForBoth, position));
            // Cancel is given the row position so that row's selection can be cleared.
            dialog.negativeButton(R.string.txt_cancel, null, new DeselectMessageAction(activity, position));
            dialog.show();
            return true;
        }
        // Any other item id reports the click as not handled.
        return false;
    }
}
