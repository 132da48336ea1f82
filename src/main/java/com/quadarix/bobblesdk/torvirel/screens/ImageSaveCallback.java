/*
 * Bridges the CameraX file-save callback to an RxJava Single. A saved image completes the emitter
 * with a file Uri of the output file, and a failure signals the ImageCaptureException.
 */
package com.quadarix.bobblesdk.torvirel.screens;

import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.SingleEmitter;

import java.io.File;

public final class ImageSaveCallback implements ImageCapture.OnImageSavedCallback {
    public final SingleEmitter<Uri> resultCallback;
    public final File outputFile;

    public ImageSaveCallback(SingleEmitter<Uri> emitter, File file) {
        this.resultCallback = emitter;
        this.outputFile = file;
    }

    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        // The Uri is built from the file given to the constructor, not from the results object.
        this.resultCallback.onSuccess(Uri.fromFile(this.outputFile));
    }

    @Override
    public final void onError(ImageCaptureException imageCaptureException) {
        // Falls back to the global handler when the emitter can no longer take the error.
        if (!this.resultCallback.tryOnError(imageCaptureException)) {
            RxJavaPlugins.onError(imageCaptureException);
        }
    }
}
