package com.quadarix.bobblesdk.torvirel.screens;

import android.net.Uri;

import app.camera.ImageCapture;
import app.camera.ImageCaptureException;

import ft.SingleCreate;
import kt.RxJavaPlugins;
import ss.SingleEmitter;

import java.io.File;

/**
 * Passes image capture errors to a single emitter.
 */
public final class ImageSaveCallback implements ImageCapture.OnImageSavedCallback {
    public final SingleEmitter<Uri> resultCallback;
    public final File outputFile;

    public ImageSaveCallback(SingleCreate.Emitter<Uri> emitter, File file) {
        this.resultCallback = emitter;
        this.outputFile = file;
    }

    public final void onError(ImageCaptureException imageCaptureException) {
        // Falls back to the global handler when the emitter can no longer take the error.
        if (!((SingleCreate.Emitter) this.resultCallback).tryOnError(imageCaptureException)) {
            // tryOnError returns false once the single has been disposed or has already finished.
            RxJavaPlugins.onError(imageCaptureException);
        }
    }
}
