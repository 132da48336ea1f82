package com.quadarix.bobblesdk.torvirel.screens;

import com.quadarix.bobblesdk.core.utils.BLog;
import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity;
import com.quadarix.bobblesdk.torvirel.exceptions.TorviRelException;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

/**
 * Failure path of a capture. It logs the throwable and stores it on the pending model as a
 * TorviRelException with first argument 2. It then routes on, so the next screen deals with
 * the error.
 */
public final class CameraErrorCallback implements Consumer {
    public final CameraScreen screen;

    public CameraErrorCallback(CameraScreen cameraScreen) {
        this.screen = cameraScreen;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        CameraScreen cameraScreen = this.screen;
        Intrinsics.checkNotNullParameter(cameraScreen, "this$0");
        BLog.d("CameraScreen", "Camera error", th);
        TorviRelActivity torviRelActivity = (TorviRelActivity) cameraScreen.listener;
        torviRelActivity.getPendingHeadModel().error = new TorviRelException(2, null, th);
        torviRelActivity.routeToNextScreen();
    }
}
