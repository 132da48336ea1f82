/*
 * Handles taps on the three CameraScreen controls: capture, switch camera and open gallery. Each
 * tap first logs a head panel action for the pending session, with action code 1, 9 or 8, and then
 * acts. Capture and switch need the camera permission; when it is missing they ask the activity
 * for it instead of acting. Gallery opens the picker with no check. Capture runs CaptureSource on
 * the SDK scheduler and delivers the result on the main thread to CameraPhotoCallback or
 * CameraErrorCallback. The subscription is tracked in the screen's disposables, so onPause or the
 * next onShow can drop it.
 */
package com.quadarix.bobblesdk.torvirel.screens;

import android.view.View;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import androidx.camera.core.CameraSelector;

import com.pelbezo.R;
import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity;
import com.quadarix.bobblesdk.torvirel.events.TorviRelEventLogger;
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK;
import com.quadarix.bobblesdk.torvirel.utils.DebouncedClickListener;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;

public final class CameraClickListener extends DebouncedClickListener {
    /**
     * Screen whose binding, selector, listener and disposables every tap reads or changes.
     */
    public final CameraScreen screen;

    public CameraClickListener(CameraScreen cameraScreen) {
        this.screen = cameraScreen;
    }

    @Override
    public final void handleClick(View view) {
        boolean z;
        Intrinsics.checkNotNullParameter(view, "view");
        CameraScreen cameraScreen = this.screen;
        // Session id of the pending head, attached to every action logged below.
        String str = ((TorviRelActivity) cameraScreen.listener).getPendingHeadModel().sessionId;
        boolean areEqual = Intrinsics.areEqual(view, cameraScreen.getBinding().captureButton);
        TorviRelEventLogger torviRelEventLogger = TorviRelEventLogger.instance;
        androidx.appcompat.app.AppCompatActivity context = cameraScreen.context;
        ScreenListener screenListener = cameraScreen.listener;
        if (areEqual) {
            String screenName = cameraScreen.getScreenName();
            boolean z2 = ((TorviRelActivity) screenListener).isFromKeyboard;
            Intrinsics.checkNotNullParameter(screenName, "screenName");
            // Logged before the permission check, so a tap without permission is still recorded.
            TorviRelEventLogger.logHeadPanelAction(torviRelEventLogger, str, screenName, 1, z2, null, null, null, null, 240);
            // The permission counts as held only when the check returns 0, which is
            // PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                ((TorviRelActivity) screenListener).requestCameraPermission();
                return;
            }
            Integer integer = R.string.preview_loading;
            // Shows the overlay with the preview-loading text while the capture runs.
            cameraScreen.torviRelView.showOverlay(true, integer);
            CompositeDisposable compositeDisposable = cameraScreen.disposables;
            CaptureSource captureSource = new CaptureSource(cameraScreen);
            // The capture work runs on the SDK scheduler. Results are observed on the main thread
            // because both callbacks touch the activity and views.
            io.reactivex.Single subscribedOn = io.reactivex.Single.create(captureSource).subscribeOn(BobbleHeadSDK.getScheduler());
            io.reactivex.Scheduler resultScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            io.reactivex.Single captureResult = subscribedOn.observeOn(resultScheduler);
            CameraPhotoCallback photoCallback = new CameraPhotoCallback(cameraScreen);
            CameraErrorCallback errorCallback = new CameraErrorCallback(cameraScreen);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(photoCallback, errorCallback);
            captureResult.subscribe(observer);
            // Registering the observer lets onPause or the next onShow dispose a capture still in
            // flight, so neither callback fires afterwards.
            compositeDisposable.add(observer);
        } else if (Intrinsics.areEqual(view, cameraScreen.getBinding().switchCamera)) {
            String screenName2 = cameraScreen.getScreenName();
            CameraSelector cameraSelector = cameraScreen.cameraSelector;
            CameraSelector frontCamera = CameraSelector.DEFAULT_FRONT_CAMERA;
            // The log label names the camera being switched to. A front selector gives
            // "back_camera", a back selector gives "front_camera", and any other selector leaves
            // the label empty.
            String str2 = "";
            if (Intrinsics.areEqual(cameraSelector, frontCamera)) {
                str2 = "back_camera";
            } else if (Intrinsics.areEqual(cameraSelector, CameraSelector.DEFAULT_BACK_CAMERA)) {
                str2 = "front_camera";
            }
            boolean z3 = ((TorviRelActivity) screenListener).isFromKeyboard;
            Intrinsics.checkNotNullParameter(screenName2, "screenName");
            TorviRelEventLogger.logHeadPanelAction(torviRelEventLogger, str, screenName2, 9, z3, null, null, null, str2, 112);
            if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                ((TorviRelActivity) screenListener).requestCameraPermission();
                return;
            }
            CameraSelector cameraSelector2 = cameraScreen.cameraSelector;
            CameraSelector cameraSelector3 = CameraSelector.DEFAULT_BACK_CAMERA;
            // Toggle: the back camera becomes front, and anything else, front included, becomes
            // back.
            if (Intrinsics.areEqual(cameraSelector2, cameraSelector3)) {
                Intrinsics.checkNotNullExpressionValue(frontCamera, "{\n            CameraSele\u2026LT_FRONT_CAMERA\n        }");
                cameraSelector3 = frontCamera;
            } else {
                Intrinsics.checkNotNullExpressionValue(cameraSelector3, "DEFAULT_BACK_CAMERA");
            }
            cameraScreen.cameraSelector = cameraSelector3;
            // Rebinds with the new selector through bindCamera, which waits for the camera
            // provider.
            cameraScreen.bindCamera();
        } else if (Intrinsics.areEqual(view, cameraScreen.getBinding().openGallery)) {
            String screenName3 = cameraScreen.getScreenName();
            boolean z4 = ((TorviRelActivity) screenListener).isFromKeyboard;
            Intrinsics.checkNotNullParameter(screenName3, "screenName");
            // Action code 8. No permission check is made before the activity opens the gallery
            // picker.
            TorviRelEventLogger.logHeadPanelAction(torviRelEventLogger, str, screenName3, 8, z4, null, null, null, null, 240);
            ((TorviRelActivity) screenListener).openGalleryPicker();
        }
    }
}
