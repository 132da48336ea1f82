/*
 * Builds the chat screen's popup menus, anchored to a given view inside a ChatActivity and styled
 * by a fixed style resource.
 */
package app.chat.ui;

import android.view.View;
import android.widget.PopupMenu;

import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;

public final class ChatPopupMenus {
    public static PopupMenu createPopupMenu(ChatActivity activity, View anchor) {
        // Gravity and style attribute are both zero, so the style resource alone sets the menu's
        // look.
        return new PopupMenu(activity, anchor, 0, 0, R.style.RoundedCornersMenuBackgroundStyle);
    }
}
