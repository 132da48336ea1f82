package com.quadarix.bobblesdk.torvirel.listenable;

import com.quadarix.bobblesdk.core.enums.Gender;

import cu.j_2;

import mt.b_2;

public final class HeadChangeNotifier {
    public static final mt.a_2<j_2<Gender, Long>> genderHeadSubject = new mt.a_2<>();
    public static final b_2<Object> changeSubject = new b_2<>();

    /**
     * Both subjects emit on every call, and the gender subject may receive a null gender.
     */
    public static final void notifyHeadChanged(Gender gender, long id) {
        genderHeadSubject.d(new j_2<>(gender, Long.valueOf(id)));
        changeSubject.d(new Object());
    }
}
