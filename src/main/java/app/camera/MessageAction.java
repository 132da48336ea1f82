/*
 * Declares per-image metadata: a tag bundle, rotation in degrees, a timestamp and an added
 * callback.
 */
package app.camera;

public interface MessageAction {
    androidx.camera.core.impl.TagBundle getCaptureConfig();

    int getRotationDegrees();

    long getTimestamp();

    void addCallback(androidx.camera.core.impl.utils.ExifData.Builder cameraCaptureCallback);

}
