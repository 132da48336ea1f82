/*
 * Calls replyPreview with the composer passed to it and the captured values: modifier, ownership
 * flag, message text, message data and action callback. The second argument must be a non-null
 * Number, and its value is ignored.
 */
package app.attach;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.pelbezo.core.model.ChatMessageModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UserInputContent extends Lambda implements Function2 {
	public UserInputContent(Modifier modifier, boolean isMine, String messageText, ChatMessageModel.MessageData messageData, Function0<Unit> onAction, int changed, int changedFlags) {
    super(2);
    this.modifier = modifier;
    this.isMine = isMine;
    this.messageText = messageText;
    this.messageData = messageData;
    this.onAction = onAction;
    this.changed = changed;
    this.changedFlags = changedFlags;
	}

					@Override
					public final Object invoke(Object p1, Object p2) {
						Composer it = (Composer) p1;
						((Number) p2).intValue();
						// Only changed is adjusted, with bit 0 set and the result passed through
						// l0_2.i; changedFlags reaches replyPreview as stored.
						ChatPickerUiKt.replyPreview(this.modifier, this.isMine, this.messageText, this.messageData, this.onAction, it, androidx.activity.l0_2.i(this.changed | 1), this.changedFlags);
						return Unit.INSTANCE;
					}

	public final Modifier modifier;
	public final boolean isMine;
	public final String messageText;
	public final ChatMessageModel.MessageData messageData;
	public final Function0<Unit> onAction;
	public final int changed;
	public final int changedFlags;
}
