/*
 * Zero-argument function that hides the media view and clears the selected message.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;

import com.pelbezo.core.model.ChatMessageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetMediaStateLambda extends Lambda implements Function0 {
    public final MutableState<Boolean> visibleState;
    public final MutableState<ChatMessageModel.MessageData> messageState;

    public ResetMediaStateLambda(MutableState<Boolean> visibleState, MutableState<ChatMessageModel.MessageData> messageState) {
        super(0);
        this.visibleState = visibleState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        // Both states are written in one call, so the view and the message are reset together.
        visibleState.setValue(Boolean.FALSE);
        // Null means no message is selected.
        messageState.setValue(null);
        return Unit.INSTANCE;
    }
}
