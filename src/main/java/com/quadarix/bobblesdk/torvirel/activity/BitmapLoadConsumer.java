/*
 * Receives the bitmap loaded for EditGalleryImage on the main thread, stores it, and reveals the
 * crop controls once a bitmap exists. It then starts face detection on that bitmap on the SDK
 * scheduler. The outcome is mapped through FaceResultMapper and handed back on the main thread to
 * FaceDetectionConsumer or FaceDetectionErrorConsumer.
 */
package com.quadarix.bobblesdk.torvirel.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.quadarix.bobblesdk.torvirel.custom.FaceDetectTask;
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK;

import detection.FaceDetectionConsumer;

import errors.FaceDetectionErrorConsumer;

import io.reactivex.Single;

public final class BitmapLoadConsumer implements io.reactivex.functions.Consumer {
    public final EditGalleryImage galleryImage;

    public BitmapLoadConsumer(EditGalleryImage editGalleryImage) {
        this.galleryImage = editGalleryImage;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        EditGalleryImage editGalleryImage = this.galleryImage;
        // The field is assigned even when null, so a failed load leaves bitmap null and
        // imageLoaded false, which keeps the next and rotate taps inert.
        editGalleryImage.bitmap = bitmap;
        if (bitmap != null) {
            editGalleryImage.imageLoaded = true;
            editGalleryImage.centerTextView.setVisibility(View.VISIBLE);
            editGalleryImage.rotateView.setVisibility(View.VISIBLE);
            editGalleryImage.nextView.setVisibility(View.VISIBLE);
            editGalleryImage.imageTextView.setVisibility(View.VISIBLE);
            editGalleryImage.maskView.setVisibility(View.VISIBLE);
            editGalleryImage.cropImageView.setImageBitmap(editGalleryImage.bitmap);
        }
        // Detection is started in both branches, with whatever bitmap the field now holds.
        FaceDetectTask task = new FaceDetectTask(5, editGalleryImage.bitmap, true);
        Single taskSingle = Single.fromCallable(task);
        FaceResultMapper resultMapper = new FaceResultMapper(editGalleryImage);
        Single scheduled = taskSingle.map(resultMapper).subscribeOn(BobbleHeadSDK.getScheduler());
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        Single observed = scheduled.observeOn(mainThread);
        FaceDetectionConsumer faceDetectionConsumer = new FaceDetectionConsumer(editGalleryImage);
        FaceDetectionErrorConsumer faceDetectionErrorConsumer = new FaceDetectionErrorConsumer(editGalleryImage);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(faceDetectionConsumer, faceDetectionErrorConsumer);
        observed.subscribe(observer);
        // Registering the observer lets onDestroy dispose the detection if the activity goes away
        // first.
        editGalleryImage.disposables.add(observer);
    }
}
