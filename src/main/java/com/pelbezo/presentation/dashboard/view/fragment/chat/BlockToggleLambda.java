/*
 * Toggles whether the chat partner is blocked. On invoke it reads the conversation view model's
 * chat state and launches a BlockUnblockUserJob for the user id held in chatState.description.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat;

import app.chat.ui.BlockUnblockUserJob;

import com.pelbezo.presentation.base.BaseVM;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BlockToggleLambda extends Lambda implements Function0 {
    public final ConversationActivity activity;

    @Override
    public final Object invoke() {
        // The enabled flag picks the action: true sends "unblock" and false sends "block". Both
        // branches otherwise build the same job from the same view model.
        if (this.activity.getViewModel().chatState.getEnabled()) {
            ConversationViewModel viewModel = this.activity.getViewModel();
            String userId = this.activity.getViewModel().chatState.description.getValue();
            // Throws here if description holds no value, before any job is launched.
            Intrinsics.checkNotNullParameter(userId, "userId");
            BaseVM.launch(viewModel, new BlockUnblockUserJob(viewModel, userId, "unblock"));
        } else {
            ConversationViewModel viewModel2 = this.activity.getViewModel();
            String userId2 = this.activity.getViewModel().chatState.description.getValue();
            Intrinsics.checkNotNullParameter(userId2, "userId");
            BaseVM.launch(viewModel2, new BlockUnblockUserJob(viewModel2, userId2, "block"));
        }
        return Unit.INSTANCE;
    }

    public BlockToggleLambda(ConversationActivity conversationActivity) {
        super(0);
        this.activity = conversationActivity;
    }
}
