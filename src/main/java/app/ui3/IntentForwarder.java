package app.ui3;

import android.content.Intent;

import cu.r_2;

import app.profile.UserProfileIntentHandler;

import app.util3.o_2;
import app.util3.q_2;

import pu.l_2;

public final class IntentForwarder extends q_2 implements l_2 {
    public final l_2<Intent, r_2> callback;

    public IntentForwarder(UserProfileIntentHandler callback) {
        super(1);
        this.callback = callback;
    }

    /**
     * Passes the intent unchanged to the callback; a null intent fails the check before the
     * callback runs.
     */
    @Override
    public final Object invoke(Object p1) {
        Intent intent = (Intent) p1;
        o_2.f(intent, "it");

        this.callback.invoke(intent);

        return r_2.a;
    }
}
