/*
 * Composable content body for the conversation screen. When Compose invokes it with a Composer and
 * a change flag, it either skips the group or renders ConversationContent. The rendered content
 * gets the activity's chat state, the TTL flag and the chat room, plus one callback object per
 * user action, each bound back to the same activity.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat;

import app.chat.ui.ConversationScreenKt;

import com.pelbezo.core.model.GetChatRoom;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConversationContentLambda extends Lambda implements Function2 {
    public final ConversationActivity activity;
    public final boolean isTtlUpgraded;
    public final GetChatRoom.Data chatRoom;

    public ConversationContentLambda(ConversationActivity conversationActivity, boolean z, GetChatRoom.Data data) {
        super(2);
        this.activity = conversationActivity;
        this.isTtlUpgraded = z;
        this.chatRoom = data;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // skip the content when the composer reports nothing changed
        if ((((Number) o1).intValue() & 11) != 2 || !composer.getSkipping()) {
            ConversationActivity activity = this.activity;
            // DisappearingToggleAction is the only callback that also receives the chat room
            // captured when this lambda was built.
            ConversationScreenKt.ConversationContent(activity.getViewModel().chatState, new OpenProfileAction(activity), null, this.isTtlUpgraded, new SendChatMessage(activity), new LoadMoreMessagesAction(activity), new DisappearingToggleAction(activity, this.chatRoom), new ChallengeDialogAction(activity), new ToggleBooleanAction(activity), new DeleteMessageLambda(activity), new ConversationRefreshLambda(activity), new BlockToggleLambda(activity), new BackPressAction(activity), composer, 8, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
