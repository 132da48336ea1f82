package com.quadarix.bobblesdk.torvirel.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import io.reactivex.FlowableOnSubscribe;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposables;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The Rx sources of the head DAO's observed queries, as Room's RxRoom makes them: a Flowable
 * source that emits once on subscription and again whenever one of the tables changes, and a
 * Single source that runs the query once.
 */
final class RoomRx {
    /** The value emitted for each table change; the query itself is run downstream. */
    static final Object NOTHING = new Object();

    private RoomRx() {
    }

    static FlowableOnSubscribe<Object> invalidations(RoomDatabase database, String[] tableNames) {
        return emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(NOTHING);
                    }
                }
            };
            if (!emitter.isCancelled()) {
                database.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposables.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
            }
            if (!emitter.isCancelled()) {
                emitter.onNext(NOTHING);
            }
        };
    }

    static <T> SingleOnSubscribe<T> single(Callable<T> callable) {
        return emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        };
    }
}
