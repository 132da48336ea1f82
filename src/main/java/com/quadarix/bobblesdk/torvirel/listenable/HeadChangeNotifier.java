/*
 * Publishes head changes on two static subjects: genderHeadSubject replays the latest gender and
 * id pair to new subscribers, then changeSubject emits a bare signal to current ones.
 */
package com.quadarix.bobblesdk.torvirel.listenable;

import com.quadarix.bobblesdk.core.enums.Gender;

import kotlin.Pair;

import io.reactivex.subjects.PublishSubject;

public final class HeadChangeNotifier {
    public static final io.reactivex.subjects.BehaviorSubject<Pair<Gender, Long>> genderHeadSubject = io.reactivex.subjects.BehaviorSubject.create();
    public static final PublishSubject<Object> changeSubject = PublishSubject.create();

    public static final void notifyHeadChanged(Gender gender, long id) {
        genderHeadSubject.onNext(new Pair<>(gender, Long.valueOf(id)));
        changeSubject.onNext(new Object());
    }
}
