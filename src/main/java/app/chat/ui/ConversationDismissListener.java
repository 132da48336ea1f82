/*
 * A dialog button handler whose click does nothing, so pressing the button runs no app code of its
 * own.
 */
package app.chat.ui;

import android.content.DialogInterface;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationActivity;

public final class ConversationDismissListener implements DialogInterface.OnClickListener {

    @Override  // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
    }
}
