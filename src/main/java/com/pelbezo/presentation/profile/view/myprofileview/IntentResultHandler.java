package com.pelbezo.presentation.profile.view.myprofileview;

import android.content.Intent;

import cu.r_2;

import pu.l_2;

import app.util3.q_2;

public final class IntentResultHandler extends q_2 implements l_2 {
    public final EditProfileViewFrag frag;
    public IntentResultHandler(EditProfileViewFrag frag){
        super(1);
        this.frag = frag;
    }
    @Override
    public final Object invoke(Object input) {
        Intent intent = (Intent)input;
        this.frag.activityLauncher.b(intent);
        return r_2.a;
    }
}
