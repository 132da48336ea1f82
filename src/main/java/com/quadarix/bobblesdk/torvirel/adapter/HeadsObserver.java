/*
 * Observes a Completable for the heads adapter: its subscription joins the adapter's disposable
 * store, completion rebinds every row, and errors are only logged.
 */
package com.quadarix.bobblesdk.torvirel.adapter;

import com.quadarix.bobblesdk.core.utils.BLog;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public final class HeadsObserver implements CompletableObserver {
    public final HeadsAdapter adapter;

    public HeadsObserver(HeadsAdapter headsAdapter) {
        this.adapter = headsAdapter;
    }

    @Override
    public final void onSubscribe(Disposable handle) {
        // Keeping the handle lets the adapter dispose of pending work together with its other
        // subscriptions.
        this.adapter.callbackStore.add(handle);
    }

    @Override
    public final void onComplete() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(Throwable e) {
        BLog.printStackTrace(e);
    }
}
