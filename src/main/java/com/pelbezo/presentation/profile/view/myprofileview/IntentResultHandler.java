/*
 * A Kotlin one-argument function object that casts its input to an Intent, starts it through the
 * fragment's activityLauncher and returns Unit.
 */
package com.pelbezo.presentation.profile.view.myprofileview;

import android.content.Intent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IntentResultHandler extends Lambda implements Function1 {
    public final EditProfileViewFrag frag;
    public IntentResultHandler(EditProfileViewFrag frag){
        // Arity 1, as the Kotlin Lambda base requires.
        super(1);
        this.frag = frag;
    }
    @Override
    public final Object invoke(Object input) {
        Intent intent = (Intent)input;
        this.frag.activityLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
