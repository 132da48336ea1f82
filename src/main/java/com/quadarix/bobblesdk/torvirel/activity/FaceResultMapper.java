package com.quadarix.bobblesdk.torvirel.activity;

import android.media.FaceDetector;
import android.util.Pair;

import io.reactivex.functions.Function;

/**
 * Reads the crop screen's face detection result (faces, scale factor) and passes on how many faces
 * were found.
 */
public final class FaceResultMapper implements Function<Object, Object> {
    public final EditGalleryImage galleryImage;

    public FaceResultMapper(EditGalleryImage galleryImage) {
        this.galleryImage = galleryImage;
    }

    @Override
    public final Object apply(Object result) {
        FaceDetector.Face[] faces = (FaceDetector.Face[]) ((Pair<?, ?>) result).first;
        return faces.length;
    }
}
