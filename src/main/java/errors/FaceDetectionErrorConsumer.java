package errors;

import com.quadarix.bobblesdk.core.utils.BLog;
import com.quadarix.bobblesdk.torvirel.activity.EditGalleryImage;

import io.reactivex.functions.Consumer;

/**
 * Error half of the crop screen's face detection: logs it and hides the loading dialog, so the
 * user can still crop by hand.
 */
public final class FaceDetectionErrorConsumer implements Consumer<Throwable> {
    public final EditGalleryImage galleryImage;

    public FaceDetectionErrorConsumer(EditGalleryImage galleryImage) {
        this.galleryImage = galleryImage;
    }

    @Override
    public void accept(Throwable error) {
        BLog.d("EditGalleryImage", "Face detection failed", error);
        galleryImage.showProgress("", false);
    }
}
