// Stand-in for EasyImage (com.github.jkwiecien:EasyImage, not served): DefaultCallback, callbacks with
// empty error and cancel handlers.
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {
    @Override
    public void onImagePickerError(Throwable error, MediaSource source) {
    }

    @Override
    public void onCanceled(MediaSource source) {
    }
}
