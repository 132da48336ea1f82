/*
 * Action that detaches a WorkInfoObserver from its LiveData, undoing ObserveLiveDataCallable's
 * observeForever for the same pair; MainThreadAction runs it on the main thread.
 */
package com.quadarix.bobblesdk.torvirel.singletons;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.functions.Action;

public final class RemoveObserverRunnable implements Action {
    public final LiveData liveData;
    public final Observer observer;

    public RemoveObserverRunnable(LiveData liveData, WorkInfoObserver observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public final void run() {
        liveData.removeObserver(observer);
    }
}
