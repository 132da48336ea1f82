/*
 * Kotlin one-argument function. It takes an Intent, rejects null through checkNotNullParameter,
 * launches the Intent with the fragment's activity result launcher and returns Unit.
 */
package com.pelbezo.presentation.profile.view.longprofilefrags;

import android.content.Intent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoiceResultHandler extends Lambda implements Function1 {
    public final MyVoiceFrag frag;

    @Override
    public final Object invoke(Object o) {
        Intent it = (Intent)o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.frag.getActivityResultLauncher().launch(it);
        return Unit.INSTANCE;
    }

    public VoiceResultHandler(MyVoiceFrag frag) {
        // Arity 1 matches Function1.
        super(1);
        this.frag = frag;
    }
}
