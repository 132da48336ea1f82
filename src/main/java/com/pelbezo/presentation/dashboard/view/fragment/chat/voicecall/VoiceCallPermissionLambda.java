/*
 * Permission-result callback for a voice call. Given a grant flag and a permission status map, it
 * logs the flag and then either handles the stored call intent on the activity or declines the
 * call.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall;

import android.content.Intent;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.Unit;

import logging.Logger2;

public final class VoiceCallPermissionLambda extends Lambda implements Function2 {
    public final VoiceCallAct activity;
    public final Intent intent;

    public VoiceCallPermissionLambda(VoiceCallAct voiceCallAct, Intent intent) {
        super(2);
        this.activity = voiceCallAct;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        boolean microGranted = (Boolean) o;
        Intrinsics.checkNotNullParameter((Map) o1, "permissionStatus");
        Logger2.logInfo("Call Permission: " + microGranted);
        // Only the boolean decides the outcome. The map is checked for null, but its entries are
        // not read.
        if (microGranted) {
            this.activity.handleIncomingCallIntent(this.intent);
        } else {
            this.activity.declineCall();
        }
        return Unit.INSTANCE;
    }
}
