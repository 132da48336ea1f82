package com.quadarix.bobblesdk.torvirel.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.quadarix.bobblesdk.torvirel.custom.FaceDetectTask;
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK;

import detection.FaceDetectionConsumer;

import errors.FaceDetectionErrorConsumer;

import ft.j_2;

import ss.n_2;

/**
 * Handles the loaded bitmap: shows the crop controls when it is non-null, then always starts face
 * detection.
 */
public final class BitmapLoadConsumer implements ws.d_2 {
    public final EditGalleryImage galleryImage;

    public BitmapLoadConsumer(EditGalleryImage editGalleryImage) {
        this.galleryImage = editGalleryImage;
    }

    @Override
    public final void a(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        EditGalleryImage editGalleryImage = this.galleryImage;
        editGalleryImage.bitmap = bitmap;
        // A null bitmap leaves imageLoaded false and the controls hidden, so rotate and next stay
        // inert.
        if (bitmap != null) {
            editGalleryImage.imageLoaded = true;
            editGalleryImage.centerTextView.setVisibility(View.VISIBLE);
            editGalleryImage.rotateView.setVisibility(View.VISIBLE);
            editGalleryImage.nextView.setVisibility(View.VISIBLE);
            editGalleryImage.imageTextView.setVisibility(View.VISIBLE);
            editGalleryImage.maskView.setVisibility(View.VISIBLE);
            editGalleryImage.cropImageView.setImageBitmap(editGalleryImage.bitmap);
        }
        // Runs even when the bitmap is null; that null is passed to FaceDetectTask.
        FaceDetectTask task = new FaceDetectTask(5, editGalleryImage.bitmap, true);
        ft.f_2 taskSingle = new ft.f_2<>(task);
        com.google.firebase.remoteconfig.e_2 resultMapper = new com.google.firebase.remoteconfig.e_2(editGalleryImage);
        j_2 scheduled = new ft.h_2<>(taskSingle, resultMapper).e(BobbleHeadSDK.getScheduler());
        ts.c_2 mainThread = ts.a_2.a();
        n_2 observed = new ft.i_2<>(scheduled, mainThread);
        FaceDetectionConsumer faceDetectionConsumer = new FaceDetectionConsumer(editGalleryImage);
        FaceDetectionErrorConsumer faceDetectionErrorConsumer = new FaceDetectionErrorConsumer(editGalleryImage);
        at.e_2 observer = new at.e_2<>(faceDetectionConsumer, faceDetectionErrorConsumer);
        observed.a(observer);
        // Added to disposables so that onDestroy cancels face detection too.
        editGalleryImage.disposables.b(observer);
    }
}
