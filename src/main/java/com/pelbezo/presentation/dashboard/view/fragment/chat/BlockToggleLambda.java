package com.pelbezo.presentation.dashboard.view.fragment.chat;

import app.chat.ui.BlockUnblockUserJob;

import com.pelbezo.presentation.base.BaseVM;

import functions.Function0;

import app.util3.Intrinsics;
import internal.Lambda;

import lang.Unit;

/**
 * Toggles the block state of the chat partner. It sends "unblock" when the UI state says blocked
 * and "block" otherwise.
 */
public final class BlockToggleLambda extends Lambda implements Function0 {
    public final ConversationActivity activity;

    @Override
    public final Object invoke() {
        int defaultIndex = ConversationActivity.DEFAULT_INDEX;
        // The action comes from the state at the moment of the call, not from any pending job.
        if (this.activity.getViewModel().uiState.isBlocked()) {
            ConversationViewModel viewModel = this.activity.getViewModel();
            String userId = this.activity.getViewModel().uiState.getUserId();
            // userId must be non-null; the check runs before any job is created.
            Intrinsics.checkNotNullParameter(userId, "userId");
            BaseVM.launch(viewModel, new BlockUnblockUserJob(viewModel, userId, "unblock", null));
        } else {
            ConversationViewModel viewModel2 = this.activity.getViewModel();
            String userId2 = this.activity.getViewModel().uiState.getUserId();
            Intrinsics.checkNotNullParameter(userId2, "userId");
            BaseVM.launch(viewModel2, new BlockUnblockUserJob(viewModel2, userId2, "block", null));
        }
        return Unit.INSTANCE;
    }

    public BlockToggleLambda(ConversationActivity conversationActivity) {
        super(0);
        this.activity = conversationActivity;
    }
}
