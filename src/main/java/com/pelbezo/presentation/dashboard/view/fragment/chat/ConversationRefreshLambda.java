/*
 * Refresh callback with no arguments: each invoke launches a LoadInitialDataJob on the activity's
 * conversation view model through BaseVM.launch and returns Unit.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat;

import chatui.LoadInitialDataJob;

import com.pelbezo.presentation.base.BaseVM;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConversationRefreshLambda extends Lambda implements Function0 {
    public final ConversationActivity activity;

    @Override
    public final Object invoke() {
        ConversationViewModel viewModel = this.activity.getViewModel();
        this.activity.getViewModel().chatState.description.getValue();
        // A new job object is built on every call, so repeated refreshes each launch their own
        // load.
        BaseVM.launch(viewModel, new LoadInitialDataJob(viewModel));
        return Unit.INSTANCE;
    }

    public ConversationRefreshLambda(ConversationActivity conversationActivity) {
        super(0);
        this.activity = conversationActivity;
    }
}
