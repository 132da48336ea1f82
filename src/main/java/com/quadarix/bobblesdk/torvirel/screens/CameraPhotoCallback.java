/*
 * Success path of a capture. It records on the pending head when the photo was taken and which
 * camera took it, builds the head from the saved image's Uri and moves to the next screen. It
 * hides loading last.
 */
package com.quadarix.bobblesdk.torvirel.screens;

import android.net.Uri;
import android.os.SystemClock;

import androidx.camera.core.CameraSelector;

import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity;
import com.quadarix.bobblesdk.torvirel.pojo.HeadSession;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class CameraPhotoCallback implements Consumer {
    public final CameraScreen screen;

    public CameraPhotoCallback(CameraScreen cameraScreen) {
        this.screen = cameraScreen;
    }

    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        CameraScreen cameraScreen = this.screen;
        Intrinsics.checkNotNullParameter(cameraScreen, "this$0");
        TorviRelActivity torviRelActivity = (TorviRelActivity) cameraScreen.listener;
        HeadSession pendingHeadModel = torviRelActivity.getPendingHeadModel();
        CameraSelector cameraSelector = cameraScreen.cameraSelector;
        String str2;
        // The label depends only on the selector: the back camera gives "cam_back_click", and any
        // other selector, front included, gives "cam_front_click".
        if (Intrinsics.areEqual(cameraSelector, CameraSelector.DEFAULT_BACK_CAMERA)) {
            str2 = "cam_back_click";
        } else {
            Intrinsics.areEqual(cameraSelector, CameraSelector.DEFAULT_FRONT_CAMERA);
            str2 = "cam_front_click";
        }
        // Uses elapsedRealtime, so the time counts from boot and does not follow wall-clock
        // changes.
        pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime();
        pendingHeadModel.headId = str2;
        Intrinsics.checkNotNullExpressionValue(uri, "it");
        torviRelActivity.createHeadFromUri(uri);
        torviRelActivity.routeToNextScreen();
        cameraScreen.torviRelView.hideLoading();
    }
}
