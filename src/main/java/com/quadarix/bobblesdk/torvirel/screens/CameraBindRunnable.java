package com.quadarix.bobblesdk.torvirel.screens;

import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * Runs when the camera provider future of a CameraScreen completes: binds the preview and capture
 * use cases to the screen's activity with the selected camera, then hides the loading overlay.
 */
public final class CameraBindRunnable implements Runnable {
    public final CameraScreen screen;
    public final int kind;

    public CameraBindRunnable(CameraScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            ProcessCameraProvider provider = screen.cameraProviderFuture.get();
            screen.cameraProvider = provider;
            provider.unbindAll();
            provider.bindToLifecycle(screen.context, screen.cameraSelector, screen.preview, screen.imageCapture);
            screen.torviRelView.hideLoading();
        } catch (Exception e) {
            Log.e("CameraScreen", " CameraX Binding Failed ", e);
        }
    }
}
