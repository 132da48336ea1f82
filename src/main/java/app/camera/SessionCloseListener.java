/*
 * Forwards an ImageSource close to its ImageProcessor, calling handleImage while holding
 * processor.lock, the same lock UiActionTask takes when releasing the processor, so handling and
 * release never overlap.
 */
package app.camera;

import app.capture.ImageSource;

public final class SessionCloseListener implements ImageSource.Listener {
    public final ImageProcessor owner;

    public SessionCloseListener(ImageProcessor owner) {
        this.owner = owner;
    }

    @Override
    public final void onClosed(final ImageSource session) {
        ImageProcessor processor = this.owner;
        synchronized (processor.lock) {
            processor.handleImage(session);
        }
    }
}
