/*
 * Starts automatic paging of a profile card's media pager. It passes the holder's ViewPager2,
 * Handler and delay to startAutoScroll, along with a PageSelectedLambda so each page change
 * updates the card's position text and preview state.
 */
package com.pelbezo.presentation.dashboard.view.fragment.home;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

import app.ui3.AutoScrollKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StartAutoScrollLambda extends Lambda implements Function0 {
    public final ProfileCardAdapter.CardViewHolder holder;

    public StartAutoScrollLambda(ProfileCardAdapter.CardViewHolder cardViewHolder) {
        super(0);
        this.holder = cardViewHolder;
    }

    @Override
    public final Object invoke() {
        ProfileCardAdapter.CardViewHolder cardViewHolder = this.holder;
        ViewPager2 mediaViewPager = cardViewHolder.mediaViewPager;
        Handler handler = cardViewHolder.handler;
        // A fresh callback is built on every invoke, bound to the same holder.
        PageSelectedLambda onPageSelected = new PageSelectedLambda(cardViewHolder);
        AutoScrollKt.startAutoScroll(mediaViewPager, handler, cardViewHolder.autoScrollDelayMs, onPageSelected);
        return Unit.INSTANCE;
    }
}
