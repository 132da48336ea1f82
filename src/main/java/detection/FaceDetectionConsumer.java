package detection;

import com.quadarix.bobblesdk.torvirel.activity.EditGalleryImage;

import io.reactivex.functions.Consumer;

/**
 * Success half of the crop screen's face detection: the image is ready to crop, so the loading
 * dialog goes away.
 */
public final class FaceDetectionConsumer implements Consumer<Object> {
    public final EditGalleryImage galleryImage;

    public FaceDetectionConsumer(EditGalleryImage galleryImage) {
        this.galleryImage = galleryImage;
    }

    @Override
    public void accept(Object result) {
        galleryImage.showProgress("", false);
    }
}
