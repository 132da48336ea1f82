/*
 * Stops a profile card's auto-scroll by clearing queued messages on the holder's handler.
 */
package com.pelbezo.presentation.dashboard.view.fragment.home;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StopAutoScrollLambda extends Lambda implements Function0 {
    public final ProfileCardAdapter.CardViewHolder holder;

    @Override
    public final Object invoke() {
        // Removes only pending messages whose what code is 0; messages with other codes stay
        // queued.
        this.holder.handler.removeMessages(0);
        return Unit.INSTANCE;
    }

    public StopAutoScrollLambda(ProfileCardAdapter.CardViewHolder cardViewHolder) {
        super(0);
        this.holder = cardViewHolder;
    }
}
