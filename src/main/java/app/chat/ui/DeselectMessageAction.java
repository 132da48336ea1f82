/*
 * Clears the selected mark on one chat message when a MaterialDialog callback fires, and asks the
 * adapter to redraw that row.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.pelbezo.core.model.ChatMessageModel;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;
import kotlin.Unit;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DeselectMessageAction extends Lambda implements Function1 {
    public final ChatActivity activity;
    public final int position;

    public DeselectMessageAction(ChatActivity chatActivity, int i) {
        super(1);
        this.activity = chatActivity;
        this.position = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        // getOrNull returns null for a position outside the list, and a null item is skipped too,
        // so neither case throws here.
        ChatMessageModel.MessageData messageData = CollectionsKt.getOrNull(this.activity.getChatAdapter().getItems(), this.position);
        if (messageData != null) {
            messageData.setSelected(Boolean.FALSE);
        }
        // The row is notified even when nothing was changed, so the adapter redraws it from its
        // current data.
        this.activity.getChatAdapter().notifyItemChanged(this.position);
        return Unit.INSTANCE;
    }
}
