package com.quadarix.bobblesdk.torvirel.screens;

import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;

import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.UUID;

/**
 * Takes one photo with the camera screen's capture use case into face_captures and emits the
 * saved file's uri (or the capture error) through ImageSaveCallback.
 */
public final class CaptureSource implements SingleOnSubscribe<Uri> {
    public final CameraScreen screen;

    public CaptureSource(CameraScreen screen) {
        this.screen = screen;
    }

    @Override
    public void subscribe(SingleEmitter<Uri> emitter) {
        File dir = new File(BobbleHeadSDK.INSTANCE.getRootDir(), "face_captures");
        dir.mkdirs();
        File file = new File(dir, UUID.randomUUID().toString() + ".jpg");
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file).build();
        screen.imageCapture.takePicture(options, ContextCompat.getMainExecutor(screen.context),
                new ImageSaveCallback(emitter, file));
    }
}
