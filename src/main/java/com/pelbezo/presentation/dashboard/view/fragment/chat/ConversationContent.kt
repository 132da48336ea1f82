package com.pelbezo.presentation.dashboard.view.fragment.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.pelbezo.core.model.GetChatRoom

/**
 * The conversation screen's content inside the app theme: runs ConversationContentLambda (the
 * Java composable body of the screen) with the current composer.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ConversationActivity.ConversationContent(isAdsEnabled: Boolean, chatRoom: GetChatRoom.Data?) {
    (ConversationContentLambda(this, isAdsEnabled, chatRoom) as (Composer, Int) -> Unit).invoke(currentComposer, 0)
}
