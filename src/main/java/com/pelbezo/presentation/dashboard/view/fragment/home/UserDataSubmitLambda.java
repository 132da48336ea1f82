/*
 * Forwards a profile card's current item to the adapter's card listener when invoked.
 */
package com.pelbezo.presentation.dashboard.view.fragment.home;

import com.pelbezo.core.model.ProfileModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UserDataSubmitLambda extends Lambda implements Function0 {
    public final ProfileCardAdapter.CardViewHolder holder;
    public final ProfileCardAdapter adapter;

    @Override
    public final Object invoke() {
        // The item is read from the holder at call time, so a rebound holder reports its newest
        // item. A null item means the listener is not called.
        ProfileModel.UserDataItem item = this.holder.item;
        if (item != null) {
            this.adapter.cardListener.itemSelection(item);
        }
        return Unit.INSTANCE;
    }

    public UserDataSubmitLambda(ProfileCardAdapter.CardViewHolder cardViewHolder, ProfileCardAdapter profileCardAdapter) {
        super(0);
        this.holder = cardViewHolder;
        this.adapter = profileCardAdapter;
    }
}
