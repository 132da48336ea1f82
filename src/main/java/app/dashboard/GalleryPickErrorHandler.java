package app.dashboard;

import com.quadarix.bobblesdk.core.utils.BLog;
import com.quadarix.bobblesdk.torvirel.activity.EditGalleryImage;

import io.reactivex.functions.Consumer;

/**
 * Error half of EditGalleryImage's gallery-bitmap load: logs the failure, hides the progress
 * dialog and closes the screen with result code 11.
 */
public final class GalleryPickErrorHandler implements Consumer<Throwable> {
    public final EditGalleryImage activity;

    public GalleryPickErrorHandler(EditGalleryImage activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable error) {
        BLog.d("EditGalleryImage", "Error in picking image from gallery", error);
        activity.showProgress("", false);
        // The result is set before finish() so the caller receives it.
        activity.setResult(11);
        activity.finish();
    }
}
