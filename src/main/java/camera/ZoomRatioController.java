/*
 * Tracks a camera2 zoom ratio and whether it has taken effect. setZoomRatio stores the target and
 * a completer, and applyZoomRatio writes the current ratio into capture request options.
 * onCaptureCompleted resolves the completer once a finished request carries the last requested
 * ratio. Only one completer is pending at a time, and a newer request or a reset fails the older
 * one with a cancellation.
 */
package camera;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import app.camera.ControlOperations;
import camerainfo.CharacteristicsReader;
import config.CaptureOptions;
import futures.FutureResolver;
import java.util.Objects;

public final class ZoomRatioController implements ZoomHandler.ZoomStrategy {

    // Zoom ratio requested by the user-facing API.
    public float zoomRatio = 1.0f;

    // Zoom ratio latest requested to camera. This can be different from the `zoomRatio` if
    // multiple new zoom ratios are set before camera completes the capture.
    public float requestedZoomRatio = 1.0f;

    public final CharacteristicsReader characteristics;
    public final Range<Float> zoomRatioRange;

    // Completer to be notified when the zoom ratio is completed.
    public FutureResolver.CompleterHandle<Void> pendingZoomCompleter;

    public ZoomRatioController(CharacteristicsReader characteristics) {
        this.characteristics = characteristics;
        // The supported range is read once here and backs the min and max getters.
        zoomRatioRange = this.characteristics.get(
                CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override
    public void applyZoomRatio(CaptureOptions.Builder builder) {
        builder.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, zoomRatio);
    }

    @Override
    public float getMinZoomRatio() {
        return zoomRatioRange.getLower();
    }

    @Override
    public float getMaxZoomRatio() {
        return zoomRatioRange.getUpper();
    }

    @Override
    public void setZoomRatio(float zoomRatio, FutureResolver.CompleterHandle<Void> completer) {
        this.zoomRatio = zoomRatio;
        // The previous completer is failed before being replaced. For example, setting 2.0 and
        // then 3.0 before any capture completes fails the first completer and leaves
        // requestedZoomRatio at 3.0.
        if (pendingZoomCompleter != null) {
            pendingZoomCompleter.setException(new ControlOperations.CancelledException("There is a new zoomRatio being set"));
        }
        this.requestedZoomRatio = this.zoomRatio;
        pendingZoomCompleter = completer;
    }

    @Override
    public void resetZoomRatio() {
        // Only zoomRatio returns to 1.0, and requestedZoomRatio keeps its last value.
        zoomRatio = 1.0f;
        if (pendingZoomCompleter != null) {
            pendingZoomCompleter.setException(new ControlOperations.CancelledException("Camera is not active."));
            pendingZoomCompleter = null;
        }
    }

    @Override
    public Rect getActiveArraySize() {
        // Throws NullPointerException when the characteristic is absent.
        return Objects.requireNonNull(this.characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE));
    }

    @Override
    public void onCaptureCompleted(TotalCaptureResult completedCaptureResult) {
        if (pendingZoomCompleter != null) {
            CaptureRequest  captureRequest = completedCaptureResult.getRequest();

            if (captureRequest == null) {
                return;
            }

            Float zoomRatioObj = captureRequest.get(CaptureRequest.CONTROL_ZOOM_RATIO);
            if (zoomRatioObj == null) {
                return;
            }
            float zoomRatio = zoomRatioObj;
            // This uses exact float equality. A completed request still carrying 2.0 while 3.0 was
            // requested leaves the completer pending for a later capture.
            if (requestedZoomRatio == zoomRatio) {
                pendingZoomCompleter.set(null);
                pendingZoomCompleter = null;
            }
        }
    }

}
