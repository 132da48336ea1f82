/*
 * When images become available, this drains them from the reader into the MessageContent's
 * timestamp-keyed map and dispatches after each one. All of it happens under the content's lock,
 * and only while the content is not closed.
 */
package app.camera;

import impl.ImageReader;

public final class MetadataImageListener implements ImageReader.OnImageAvailableListener {
    public final MessageContent reader;

    public MetadataImageListener(MessageContent messageContent) {
        this.reader = messageContent;
    }

    @Override // impl.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        MessageContent messageContent = this.reader;
        // The lock keeps the closed check and the map updates atomic with respect to other code
        // that holds the same lock.
        synchronized (messageContent.lock) {
            if (!messageContent.closed) {
                int i = 0;
                // Drain images until none is left or the reader's maximum is reached.
                do {
                    ImageProxy image = null;
                    try {
                        image = imageReader.acquireNextImage();
                    } catch (IllegalStateException e) {
                        CameraLogger.logDebug("MetadataImageReader", "Failed to acquire next image.", e);
                    }
                    if (image != null) {
                        // Only acquired images are counted. For example, with getMaxImages() of 4
                        // the loop stops after the fourth image even if more are queued.
                        i++;
                        // Images are keyed by timestamp, so a later image with the same timestamp
                        // takes the earlier one's slot.
                        messageContent.images.put(image.getImageInfo().getTimestamp(), image);
                        messageContent.dispatch();
                    }
                    if (image == null) {
                        break;
                    }
                } while (i < imageReader.getMaxImages());
            }
        }
    }
}
