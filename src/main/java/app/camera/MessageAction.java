package app.camera;

/**
 * Per-image metadata, as returned by ImageProxy.getImageInfo.
 */
public interface MessageAction {
    cameraimpl.ConfigSnapshot getCaptureConfig();

    int getRotationDegrees();

    long getTimestamp();

    void addCallback(capture.CallbackBundle.Builder cameraCaptureCallback);

}
