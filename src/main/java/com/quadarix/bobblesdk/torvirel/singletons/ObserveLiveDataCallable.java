/*
 * Callable that registers a WorkInfoObserver on a LiveData with observeForever and returns Unit.
 * With no lifecycle owner the registration lasts until RemoveObserverRunnable removes the same
 * observer, and LiveData requires this call on the main thread.
 */
package com.quadarix.bobblesdk.torvirel.singletons;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ObserveLiveDataCallable implements Callable<Unit> {
    public final LiveData liveData;
    public final Observer observer;

    public ObserveLiveDataCallable(LiveData liveData, WorkInfoObserver observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public final Unit call() {
        liveData.observeForever(observer);
        return Unit.INSTANCE;
    }
}
