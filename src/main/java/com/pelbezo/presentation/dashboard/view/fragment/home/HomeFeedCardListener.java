package com.pelbezo.presentation.dashboard.view.fragment.home;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.pelbezo.core.model.ProfileModel;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import kotlin.collections.CollectionsKt;

import logging.Logger2;

import app.dashboard.listeners.NotifyItemChangedRunnable;

import swipeevents.CardStackListener;
import swipeevents.SwipeDirection;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.CardStackBinding;

/**
 * Card stack callbacks for the home feed.
 *
 * <p>
 * Keeps the card stack adapter and the ViewModel in sync:
 * <ul>
 * <li>Records likes and dislikes for swiped cards.</li>
 * <li>Removes swiped cards from the adapter.</li>
 * <li>Notifies the fragment when the stack becomes empty.</li>
 * </ul>
 */
public final class HomeFeedCardListener implements CardStackListener {

    /**
     * The feed fragment whose stack and ViewModel are updated.
     */
    public final HomeFeedFrag fragment;

    /**
     * Constructs a new HomeFeedCardListener bound to the feed fragment.
     *
     * @param feed The active HomeFeedFrag instance.
     */
    public HomeFeedCardListener(HomeFeedFrag feed) {
        this.fragment = feed;
    }

    @Override
    public void onCardRewound() {

    }

    /**
     * Records a like or dislike for the swiped top card and removes it from the stack.
     *
     * @param direction The direction of the swipe.
     */
    @Override
    public void onCardSwiped(@Nullable SwipeDirection direction) {

        // Always update swipe state
        fragment.getViewModel().swipeState.setValue(false);
        // The swiped card is still at index 0 here, because removal happens at the end of this
        // method. Every read of index 0 above the removal refers to the swiped card.
        final ProfileModel.UserDataItem profileToken = CollectionsKt.getOrNull(fragment.getSwipeAdapter().items, 0);
        fragment.profileToken = profileToken != null ? profileToken.getId() : null;
        // A null direction, or any name other than Right or Left, records neither a like nor a
        // dislike, but the card is still removed below.
        if (Intrinsics.areEqual(direction != null ? direction.name() : null, "Right")) {
            ProfileModel.UserDataItem userDataItem = CollectionsKt.getOrNull(fragment.getSwipeAdapter().items, 0);
            if (userDataItem != null) {
                fragment.trackSwipe(direction, userDataItem);
            }
            DashboardVM vm = fragment.getViewModel();
            ProfileModel.UserDataItem userDataItem1 = CollectionsKt.getOrNull(fragment.getSwipeAdapter().items, 0);
            // Passes a null id when the stack is empty.
            vm.addNewLikes(userDataItem1 != null ? userDataItem1.getId() : null);

        } else if (Intrinsics.areEqual(direction != null ? direction.name() : null, "Left")) {
            ProfileModel.UserDataItem userDataItem = CollectionsKt.getOrNull(fragment.getSwipeAdapter().items, 0);
            if (userDataItem != null) {
                fragment.trackSwipe(direction, userDataItem);
            }
            DashboardVM vm = fragment.getViewModel();
            ProfileModel.UserDataItem userDataItem1 = CollectionsKt.getOrNull(fragment.getSwipeAdapter().items, 0);
            vm.addDislike(userDataItem1 != null ? userDataItem1.getId() : null);
        }

        ((MutableLiveData) fragment.getViewModel().userData).setValue(CollectionsKt.getOrNull(fragment.getSwipeAdapter().items, 0));

        // Remove swiped card and update the stack
        final boolean removed = !fragment.getSwipeAdapter().items.isEmpty();
        if (removed) fragment.getSwipeAdapter().items.remove(0);
        // The empty-stack handler runs right after the last card is removed and before the adapter
        // is notified.
        if (fragment.getSwipeAdapter().items.size() == 0) fragment.updateEmptyState();
        if (removed) fragment.getSwipeAdapter().notifyItemRemoved(0);
    }

    @Override
    public void onCardCanceled() {

    }

    /**
     * Event fired when a card appears on top of the stack.
     *
     * @param position The position of the card.
     */
    @Override
    public void onCardAppeared(int position) {
        CardStackBinding binding = fragment.getBinding();
        // The change notification is posted so it runs after the current card stack callback, not
        // during it.
        Runnable task = new NotifyItemChangedRunnable(fragment, position);
        binding.cardStack.post(task);
        Log.d("HomeFeedFrag", "onCardAppeared:  " + position + " Alex----");
        // profileToken now follows the new top card, and is null when the stack is empty.
        ProfileModel.UserDataItem userDataItem = CollectionsKt.getOrNull(fragment.getSwipeAdapter().items, 0);
        final String str = userDataItem != null ? userDataItem.getId() : null;
        fragment.profileToken = str;
        Logger2.log("Block: onCardAppeared " + str + " , " + (userDataItem != null ? userDataItem.getFullName() : null));
    }

    /**
     * Event fired while a card is dragged. Clears the stack when swiping is not allowed.
     *
     * @param direction The drag direction (Left/Right).
     */
    @Override
    public void onCardDragging(@Nullable SwipeDirection direction) {
        // Dragging while swiping is not allowed empties the whole stack. It resets cardOffset to 0
        // and turns on emptyState.
        if (!fragment.swipeAllowed) {
            Logger2.logMessage("Swipe: if - " + fragment.swipeAllowed);
            final DashboardVM viewModel = fragment.getViewModel();
            viewModel.cardOffset = 0;
            viewModel.emptyState.setValue(true);
            fragment.getSwipeAdapter().items.clear();
            fragment.getSwipeAdapter().notifyDataSetChanged();
        } else {
            // A Left drag sets swipeState to true and a Right drag sets it to false.
            switch (direction.name()) {
                case "Left":
                    fragment.getViewModel().swipeState.setValue(true);
                    CardStackBinding binding = fragment.getBinding();
                    break;
                case "Right":
                    fragment.getViewModel().swipeState.setValue(false);
                    CardStackBinding binding_ = fragment.getBinding();
                    break;
            }
        }
        Logger2.log("Swipe: onCardDraging - " + CollectionsKt.getOrNull(fragment.getSwipeAdapter().items, 0));
    }

    @Override
    public void onCardDisappeared() {

    }
}
